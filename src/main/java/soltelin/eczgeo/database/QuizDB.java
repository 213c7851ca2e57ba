package soltelin.eczgeo.database;

import dao.Quiz_DAO;

import h1.i_2;

import n3.w4_2;

/**
 * Abstract database; QuizDB_Impl supplies the open helper and the single DAO instance.
 */
public abstract class QuizDB extends i_2 {
    public static final i1.a_2 MIGRATION_1_2 = new i1.a_2(1, 2) {
        // Any use of this migration throws, so an upgrade from version 1 to 2 cannot complete
        // through it.
        @Override
        public void a(k1.b_2 database) {
            w4_2.f(database, "database");
            throw new z5.b_2("An operation is not implemented: not implemented");

        }
    };
    public abstract Quiz_DAO quizDao();
}
