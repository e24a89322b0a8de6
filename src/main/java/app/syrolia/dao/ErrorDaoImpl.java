package app.syrolia.dao;

import android.database.Cursor;

import u1.r_2;
import u1.t_2;

public final class ErrorDaoImpl implements ErrorDao {
    public final r_2 db;

    public ErrorDaoImpl(r_2 database) {
        this.db = database;
    }

    @Override
    public final String findFaByMsg(String str) {
        String result;
        final t_2 statement = t_2.g("SELECT FA FROM errors WHERE msg=? LIMIT 1", 1);
        if (str == null) {
            statement.J(1);
        } else {
            statement.w(1, str);
        }
        this.db.b();
        Cursor cursor = this.db.m(statement);
        try {
            if (cursor.moveToFirst()) {
                if (!cursor.isNull(0)) {
                    result = cursor.getString(0);
                    return result;
                }
            }
            result = null;
            return result;
        } finally {
            cursor.close();
            statement.h();
        }
    }
}
