package dao;

import androidx.room.RoomDatabase;

/**
 * Gives access to the Question table of the database that created it.
 */
public class QuizDao {
    public final RoomDatabase roomDatabase;

    public QuizDao(RoomDatabase roomDatabase) {
        this.roomDatabase = roomDatabase;
    }
}
