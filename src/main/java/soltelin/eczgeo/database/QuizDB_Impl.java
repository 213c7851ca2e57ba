/*
 * Concrete Room database for the quiz: it builds the SQLite open helper that creates, validates
 * and opens the single Question table, registers that table with the invalidation tracker, and
 * lazily hands out one shared QuizDao. The helper is built from the DatabaseConfiguration Room
 * passes in, and the delegate's callbacks run inside it when the file is created, opened or
 * migrated. The schema version is 1, and the two hash strings let RoomOpenHelper tell whether an
 * existing file matches this schema.
 */
package soltelin.eczgeo.database;

import android.content.Context;

import dao.QuizDao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public final class QuizDB_Impl extends QuizDB {
    /**
     * volatile so that the unlocked first read in quizDao() sees a fully built instance written
     * inside the lock.
     */
    public volatile QuizDao _quizDao;
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 given to the delegate is the schema version Room compares with the stored one to
        // decide between creating, migrating or simply opening.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // quiz_id is the primary key and every column is NOT NULL, so each inserted row
                // must supply all seven values.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Question` (`quiz_id` INTEGER NOT NULL, `question` TEXT NOT NULL, `ans1` TEXT NOT NULL, `ans2` TEXT NOT NULL, `ans3` TEXT NOT NULL, `ans4` TEXT NOT NULL, `ans` TEXT NOT NULL, PRIMARY KEY(`quiz_id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The master table keeps a single row with the schema's identity hash, read back
                // on later opens; INSERT OR REPLACE overwrites that row instead of adding another.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"e96d0ea2b8679471f30306b903115d9e\")");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Only Question is dropped here; room_master_table is left in place.
                _db.execSQL("DROP TABLE IF EXISTS `Question`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                // Each entry of mCallbacks must be non-null; a null entry throws NullPointerException here.
                if (QuizDB_Impl.this.mCallbacks != null) {
                    final int _size = QuizDB_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        Objects.requireNonNull(QuizDB_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Stores the opened database before internalInitInvalidationTracker() and the callbacks run, so they can already
                // reach it.
                QuizDB_Impl.this.mDatabase = _db;
                QuizDB_Impl.this.internalInitInvalidationTracker(_db);
                if (QuizDB_Impl.this.mCallbacks != null) {
                    final int _size = QuizDB_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        // Each registered callback's onOpen gets the same database, in
                        // registration order.
                        QuizDB_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {

            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Drops full-text-search sync triggers before a migration runs.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void validateMigration(SupportSQLiteDatabase _db) {
                // The expected shape of Question: the boolean is NOT NULL, and the last argument
                // is the column's position in the primary key (1 for quiz_id, 0 for the others).
                final HashMap<String, TableInfo.Column> _columnsQuestion = new HashMap<String, TableInfo.Column>(7);
                _columnsQuestion.put("quiz_id", new TableInfo.Column("quiz_id", "INTEGER", true, 1));
                _columnsQuestion.put("question", new TableInfo.Column("question", "TEXT", true, 0));
                _columnsQuestion.put("ans1", new TableInfo.Column("ans1", "TEXT", true, 0));
                _columnsQuestion.put("ans2", new TableInfo.Column("ans2", "TEXT", true, 0));
                _columnsQuestion.put("ans3", new TableInfo.Column("ans3", "TEXT", true, 0));
                _columnsQuestion.put("ans4", new TableInfo.Column("ans4", "TEXT", true, 0));
                _columnsQuestion.put("ans", new TableInfo.Column("ans", "TEXT", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysQuestion = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesQuestion = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoQuestion = new TableInfo("Question", _columnsQuestion, _foreignKeysQuestion, _indicesQuestion);
                // Reads the actual schema from the file and compares it with the expected one; any
                // difference, such as a column a migration left nullable, throws with both shapes
                // in the message.
                final TableInfo _existingQuestion = TableInfo.read(_db, "Question");
                if (!_infoQuestion.equals(_existingQuestion)) {
                    throw new IllegalStateException("Migration didn't properly handle Question(soltelin.eczgeo.entities.Question).\n"
                            + " Expected:\n" + _infoQuestion + "\n"
                            + " Found:\n" + _existingQuestion);
                }
            }
        }, "e96d0ea2b8679471f30306b903115d9e", "e1505c2d81edda38e9a0377d4d936bcb");
        final Context _context = configuration.context;
        final String _name = configuration.name;
        // A context is required to build the SQLite configuration; the name may be null, which
        // gives an in-memory database.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // noBackupDirectory(false) keeps the file in the regular databases directory.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).noBackupDirectory(false).build();
        // The factory carried by the configuration builds the helper, so a custom factory can
        // replace the default SQLite one.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Question is the only observed table; no shadow tables or views are mapped.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Question");
    }

    /**
     * Deletes every question in one transaction; the table itself stays.
     */
    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, because the delete runs synchronously.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `Question`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction runs in finally and rolls back when setTransactionSuccessful was not
            // reached.
            super.endTransaction();
        }
    }

    /**
     * Lazy, double-checked creation; every caller shares the same QuizDao.
     */
    @Override
    public QuizDao quizDao() {
        if (_quizDao != null) {
            return _quizDao;
        } else {
            synchronized(this) {
                // The second check inside the lock stops two threads that both saw null from
                // creating two DAOs.
                if(_quizDao == null) {
                    _quizDao = new QuizDao(this);
                }
                return _quizDao;
            }
        }
    }
}
