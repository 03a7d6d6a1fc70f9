/*
 * Defines the schema of database.db and lets SQLiteOpenHelper create it when the file is first
 * opened. The text and picture tables each have an autoincrement id and not-null varchar columns,
 * and picture adds a url column. TextDB and PictureDB both use the table-name constants here, so a
 * table renamed here changes in all three classes. SQLite does not enforce the varchar lengths.
 */
package com.evsatia.joke.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SQLiteDbHelper extends SQLiteOpenHelper {

    public static final String TEXT_TABLE = "text";
    public static final String PICTURE_TABLE = "picture";
    public static final String DATABASE_NAME = "database.db";
    /**
     * Passed to SQLiteOpenHelper; onUpgrade runs only when this number is greater than the stored
     * version.
     */
    public static final int DATABASE_VERSION = 1;
    private static final String CREATE_TEXT_TABLE = "create table "+ TEXT_TABLE +"("
            + "id integer primary key autoincrement,"
            + "unixtime varchar(30) not null,"
            + "hashId varchar(30) not null,"
            + "updatetime varchar(30) not null,"
            + "content varchar(3000) not null"
            + ");";
    private static final String CREATE_PICTURE_TABLE = "create table "+ PICTURE_TABLE +"("
            + "id integer primary key autoincrement,"
            + "unixtime varchar(30) not null,"
            + "updatetime varchar(30) not null,"
            + "hashId varchar(30) not null,"
            + "content varchar(3000) not null,"
            + "url varchar(3000) not null"
            + ");";
    public SQLiteDbHelper(Context context) {
        // A null cursor factory makes queries return the default cursor type.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TEXT_TABLE);
        db.execSQL(CREATE_PICTURE_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);

        if (!db.isReadOnly()) {
            // Enable foreign key constraints
            db.execSQL("PRAGMA foreign_keys = 1;");
        }
    }

}
