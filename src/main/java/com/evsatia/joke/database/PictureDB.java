/*
 * Stores NewsImgBean records in the picture table of the app's SQLite database and reads them
 * back. The constructor opens a writable database through SQLiteDbHelper, which creates the tables
 * on first use. insert turns a bean into a row through toContentValues. deleteByHashId removes
 * rows by hashId, and queryAll rebuilds beans from every stored row.
 */
package com.evsatia.joke.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.evsatia.joke.bean.NewsImgBean;

import java.util.ArrayList;
import java.util.List;

public class PictureDB {

    /**
     * Opened once in the constructor and shared by every method of this instance.
     */
    private final SQLiteDatabase database;

    public PictureDB(Context context) {
        SQLiteDbHelper helper = new SQLiteDbHelper(context);
        database = helper.getWritableDatabase();
    }

    /**
     * insert data to database
     */

    public void insert(NewsImgBean item) {
        ContentValues values = toContentValues(item);
        // The row id, or -1 on failure, that insert returns is not used.
        database.insert(SQLiteDbHelper.PICTURE_TABLE, null, values);
    }

    /**
     * Each key must match a column name in SQLiteDbHelper's picture schema, where all five are
     * declared not null.
     */
    private ContentValues toContentValues(NewsImgBean item) {
        ContentValues values = new ContentValues();
        values.put("unixtime", item.getUnixtime());
        values.put("hashId", item.getHashId());
        values.put("updatetime", item.getUpdatetime());
        values.put("content", item.getContent());
        values.put("url", item.getUrl());
        return values;
    }

    /**
     * delete item according to hashId
     */

    public void deleteByHashId(String hashId) {
        // Bound as a parameter, so the hashId text is never spliced into SQL. hashId is not unique
        // in the schema, so every matching row goes; no match deletes nothing.
        database.delete(SQLiteDbHelper.PICTURE_TABLE, "hashId=?",
                new String[] { hashId });
    }


    public List<NewsImgBean> queryAll() {
        List<NewsImgBean> news = new ArrayList<>();
        // Null projection and clauses select all columns of all rows, with no defined order.
        Cursor cursor = database.query(SQLiteDbHelper.PICTURE_TABLE, null, null,
                null, null, null, null, null);

        while (cursor.moveToNext()) {
            NewsImgBean item = new NewsImgBean();
            String content = cursor.getString(cursor
                    .getColumnIndex("content"));
            String unixtime = cursor.getString(cursor
                    .getColumnIndex("unixtime"));
            String hashId = cursor.getString(cursor.getColumnIndex("hashId"));
            String updatetime = cursor.getString(cursor
                    .getColumnIndex("updatetime"));
            String url = cursor.getString(cursor.getColumnIndex("url"));
            item.setContent(content);
            item.setHashId(hashId);
            item.setUnixtime(unixtime);
            item.setUpdatetime(updatetime);
            item.setUrl(url);
            // Every bean loaded from this table is given isZan 1.
            item.setIsZan(1);
            news.add(item);

        }
        // Closed only after the loop finishes; an empty table yields an empty list.
        cursor.close();
        return news;
    }
}
