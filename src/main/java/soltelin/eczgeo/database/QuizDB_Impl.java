package soltelin.eczgeo.database;

import android.content.Context;

import dao.Quiz_DAO;

import h1.g_2;
import h1.j_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

/**
 * Concrete database with one table, Question; its open callback is built with version 1.
 */
public final class QuizDB_Impl extends QuizDB {
    /**
     * Volatile, so the unlocked first check in quizDao sees a fully built instance published by
     * another thread.
     */
    public volatile Quiz_DAO _questionDao;
    @Override
    public k1.c_2 f(h1.a_2 configuration) {
        final j_2 _openCallback = new j_2(configuration, new j_2.a_2(1) {
            // Creates the Question table and the master row. The hash written here must stay equal
            // to the first hash passed at the end of this callback, and both must change with the
            // table.
            @Override
            public void a(k1.b_2 _db) {
                ((l1.a_2) _db).p.execSQL("CREATE TABLE IF NOT EXISTS `Question` (`quiz_id` INTEGER NOT NULL, `question` TEXT NOT NULL, `ans1` TEXT NOT NULL, `ans2` TEXT NOT NULL, `ans3` TEXT NOT NULL, `ans4` TEXT NOT NULL, `ans` TEXT NOT NULL, PRIMARY KEY(`quiz_id`))");
                final l1.a_2 _db_room = (l1.a_2) _db;
                _db_room.p.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db_room.p.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"e96d0ea2b8679471f30306b903115d9e\")");
            }

            // Drops the only table, so all stored questions are lost.
            @Override
            public void b(k1.b_2 _db) {
                ((l1.a_2) _db).p.execSQL("DROP TABLE IF EXISTS `Question`");
            }

            @Override
            public void c(k1.b_2 _db) {
                // Each entry of g must be non-null; a null entry throws NullPointerException here.
                if (QuizDB_Impl.this.g != null) {
                    final int _size = QuizDB_Impl.this.g.size();
                    for (int _i = 0; _i < _size; _i++) {
                        Objects.requireNonNull(QuizDB_Impl.this.g.get(_i));
                    }
                }
            }

            @Override
            public void d(k1.b_2 _db) {
                // Stores the opened database before i() and the callbacks run, so they can already
                // reach it.
                QuizDB_Impl.this.a = _db;
                QuizDB_Impl.this.i(_db);
                if (QuizDB_Impl.this.g != null) {
                    final int _size = QuizDB_Impl.this.g.size();
                    for (int _i = 0; _i < _size; _i++) {
                        QuizDB_Impl.this.g.get(_i).a(_db);
                    }
                }
            }

            @Override
            public void e(k1.b_2 _db) {

            }

            @Override
            public void f(k1.b_2 _db) {
                j1.b_2.a(_db);
            }

            // Checks the table on disk against the expected shape: seven NOT NULL columns, quiz_id
            // as the sole primary key, no foreign keys and no indices. Any mismatch throws, so a
            // change to the CREATE TABLE above must be mirrored here.
            @Override
            public void h(k1.b_2 _db) {
                final HashMap<String, j1.c_2.a_2> _columnsQuestion = new HashMap<String, j1.c_2.a_2>(7);
                _columnsQuestion.put("quiz_id", new j1.c_2.a_2("quiz_id", "INTEGER", true, 1));
                _columnsQuestion.put("question", new j1.c_2.a_2("question", "TEXT", true, 0));
                _columnsQuestion.put("ans1", new j1.c_2.a_2("ans1", "TEXT", true, 0));
                _columnsQuestion.put("ans2", new j1.c_2.a_2("ans2", "TEXT", true, 0));
                _columnsQuestion.put("ans3", new j1.c_2.a_2("ans3", "TEXT", true, 0));
                _columnsQuestion.put("ans4", new j1.c_2.a_2("ans4", "TEXT", true, 0));
                _columnsQuestion.put("ans", new j1.c_2.a_2("ans", "TEXT", true, 0));
                final HashSet<j1.c_2.b_2> _foreignKeysQuestion = new HashSet<j1.c_2.b_2>(0);
                final HashSet<j1.c_2.d_2> _indicesQuestion = new HashSet<j1.c_2.d_2>(0);
                final j1.c_2 _infoQuestion = new j1.c_2("Question", _columnsQuestion, _foreignKeysQuestion, _indicesQuestion);
                final j1.c_2 _existingQuestion = j1.c_2.a(_db, "Question");
                if (!_infoQuestion.equals(_existingQuestion)) {
                    throw new IllegalStateException("Migration didn't properly handle Question(soltelin.eczgeo.entities.Question).\n"
                            + " Expected:\n" + _infoQuestion + "\n"
                            + " Found:\n" + _existingQuestion);
                }
            }
        }, "e96d0ea2b8679471f30306b903115d9e", "e1505c2d81edda38e9a0377d4d936bcb");
        final Context _context = configuration.b;
        final String _name = configuration.c;
        // Only the context is required; _name is passed on even when null.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final k1.c_2.b_2 _sqliteConfig = new k1.c_2.b_2(_context, _name, _openCallback, false);
        final k1.c_2 _helper = configuration.a.a(_sqliteConfig);
        return _helper;
    }

    @Override
    public g_2 e() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new g_2(this, _shadowTablesMap, _viewTables, "Question");
    }

    /**
     * Lazy, double-checked creation; every caller shares the same Quiz_DAO.
     */
    @Override
    public Quiz_DAO quizDao() {
        if (_questionDao != null) {
            return _questionDao;
        } else {
            synchronized(this) {
                if(_questionDao == null) {
                    _questionDao = new Quiz_DAO(this, 0);
                }
                return _questionDao;
            }
        }
    }
}
