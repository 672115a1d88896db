/*
 * Part of the LitePal stand-in (see org.litepal.LitePal): the base of the stored models. save
 * updates the row whose id the model holds, or inserts a new row and keeps its id.
 */
package org.litepal.crud;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;

import org.litepal.LitePal;

public class LitePalSupport {
    public boolean save() {
        Class<?> modelClass = getClass();
        ContentValues values = new ContentValues();
        Field idField = null;
        try {
            for (Field field : LitePal.fields(modelClass)) {
                Object value = field.get(this);
                if (field.getName().equals("id")) {
                    idField = field;
                } else {
                    values.put(field.getName(), value == null ? null : value.toString());
                }
            }
            SQLiteDatabase database = LitePal.database(modelClass);
            String table = LitePal.table(modelClass);
            long id = idField == null ? 0 : idField.getLong(this);
            if (id > 0 && database.update(table, values, "id = ?", new String[]{String.valueOf(id)}) > 0) {
                return true;
            }
            id = database.insert(table, null, values);
            if (idField != null) {
                idField.setLong(this, id);
            }
            return id != -1;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
