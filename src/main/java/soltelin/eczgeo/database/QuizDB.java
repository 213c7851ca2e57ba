/*
 * Abstract Room database whose abstract accessor hands out the QuizDao; the concrete QuizDB_Impl
 * builds the Question table and caches one DAO per database.
 */
package soltelin.eczgeo.database;

import dao.QuizDao;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

public abstract class QuizDB extends RoomDatabase {
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            throw new kotlin.NotImplementedError("An operation is not implemented: not implemented");

        }
    };
    public abstract QuizDao quizDao();
}
