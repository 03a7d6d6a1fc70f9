/*
 * Stores NewsJokeBean records in the text table of the app's SQLite database and reads them back.
 * The constructor opens a writable database through SQLiteDbHelper, which builds both tables on
 * first use. insert maps a bean's four fields to columns, deleteByHashId removes rows by hashId,
 * and queryAll turns each stored row back into a bean. The design matches PictureDB but has no url
 * column.
 */
package com.evsatia.joke.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.evsatia.joke.bean.NewsJokeBean;

import java.util.ArrayList;
import java.util.List;

public class TextDB {

    /**
     * Obtained once in the constructor and used by all methods of this instance.
     */
    private final SQLiteDatabase database;

    public TextDB(Context context) {
        SQLiteDbHelper helper = new SQLiteDbHelper(context);
        database = helper.getWritableDatabase();
    }

    /**
     * insert data to database
     */

    public void insert(NewsJokeBean item) {
        ContentValues values = toContentValues(item);
        // The returned row id, or -1 on failure, is not checked.
        database.insert(SQLiteDbHelper.TEXT_TABLE, null, values);
    }

    /**
     * Keys must match the column names in SQLiteDbHelper's text table, where each is not null.
     */
    private ContentValues toContentValues(NewsJokeBean item) {
        ContentValues values = new ContentValues();

        values.put("unixtime", item.getUnixtime());
        values.put("hashId", item.getHashId());
        values.put("updatetime", item.getUpdatetime());
        values.put("content", item.getContent());
        return values;
    }

    /**
     * delete item according to hashId
     */

    public void deleteByHashId(String hashId) {
        // The hashId is passed as a bound argument. Duplicates are all removed, and an unknown
        // hashId changes nothing.
        database.delete(SQLiteDbHelper.TEXT_TABLE, "hashId=?",
                new String[] { hashId });
    }


    public List<NewsJokeBean> queryAll() {
        List<NewsJokeBean> news = new ArrayList<>();
        // Selects all columns of every row, with no ordering clause.
        Cursor cursor = database.query(SQLiteDbHelper.TEXT_TABLE, null, null,
                null, null, null, null, null);

        while (cursor.moveToNext()) {
            NewsJokeBean item = new NewsJokeBean();
            String content = cursor.getString(cursor
                    .getColumnIndex("content"));
            String unixtime = cursor.getString(cursor
                    .getColumnIndex("unixtime"));
            String hashId = cursor.getString(cursor.getColumnIndex("hashId"));
            String updatetime = cursor.getString(cursor
                    .getColumnIndex("updatetime"));

            item.setContent(content);
            item.setHashId(hashId);
            item.setUnixtime(unixtime);
            // Each bean read back from this table is marked with isZan 1.
            item.setIsZan(1);
            item.setUpdatetime(updatetime);
            news.add(item);

        }
        // Released after all rows are read; with no rows the list returned is empty.
        cursor.close();
        return news;
    }
}
