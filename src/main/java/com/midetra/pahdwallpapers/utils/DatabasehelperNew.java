/*
 * Uses a prebuilt SQLite file shipped in the app's assets as android.db. createDataBase copies it
 * into the app's database directory when it cannot be opened there, and the query methods then
 * read the word and GK tables into model lists. The schema comes from the copied file, so onCreate
 * and onUpgrade do nothing. createDataBase should run before any query so the tables exist;
 * openDataBase fills the db field that close releases.
 */
package com.midetra.pahdwallpapers.utils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.midetra.pahdwallpapers.models.Vocabullary;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class DatabasehelperNew extends SQLiteOpenHelper {
    public static final String TAG = "DatabasehelperNew";
    static String dbName = "android.db";
    public static int flag = 0;
    private String DB_PATH;
    private SQLiteDatabase db;
    String dbFilePath = "";
    private final Context myContext;

    /**
     * DB_PATH is the directory Android assigns for android.db, with a trailing slash; mkdir
     * creates it if it is missing so the copy has somewhere to write. The helper is registered as
     * version 1.
     */
    public DatabasehelperNew(Context context) {
        super(context, dbName, null, 1);
        this.myContext = context;
        this.DB_PATH = this.myContext.getDatabasePath(dbName).getParent() + "/";
        this.dbFilePath = this.DB_PATH + dbName;
        File file = new File(this.DB_PATH);
        if (!file.exists()) {
            file.mkdir();
        }
    }

    /**
     * Returns true only if the file opens read-write, and closes it again at once. If opening
     * throws, it copies the asset over the path and still returns false, whether or not the copy
     * worked.
     */
    private boolean checkDataBase() {
        SQLiteDatabase database;
        try {
            database = SQLiteDatabase.openDatabase(this.dbFilePath, null, SQLiteDatabase.OPEN_READWRITE);
        } catch (SQLiteException e) {
            try {
                copyDataBase();
                database = null;
            } catch (IOException e2) {
                e2.printStackTrace();
                database = null;
            }
        }
        if (database != null) {
            database.close();
        }
        return database != null;
    }

    /**
     * Streams the asset to the database path in 1024-byte chunks; read returns -1 at end of
     * stream, which ends the loop. An IOException is printed and then rethrown to the caller.
     */
    private void copyDataBase() throws IOException {
        byte[] buffer = new byte[1024];
        try {
            InputStream input = this.myContext.getAssets().open(dbName);
            FileOutputStream fileOutputStream = new FileOutputStream(this.DB_PATH + dbName);
            while (true) {
                int read = input.read(buffer);
                if (read <= 0) {
                    break;
                }
                fileOutputStream.write(buffer, 0, read);
            }
            fileOutputStream.close();
            fileOutputStream.flush();
            input.close();
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Closes the connection opened by openDataBase, if there is one, before closing the helper's
     * own connection.
     */
    @Override
    public synchronized void close() {
        if (this.db != null) {
            this.db.close();
        }
        super.close();
    }

    /**
     * getReadableDatabase lets the helper create the file at the path before copyDataBase
     * overwrites it with the asset. A copy failure becomes an unchecked Error.
     */
    public void createDataBase() {
        if (!checkDataBase()) {
            getReadableDatabase();
            try {
                copyDataBase();
            } catch (IOException e) {
                throw new Error("Error copying database");
            }
        }
    }

    public void deleteViewCart() {
        // A null where clause deletes every row of Cart_Master.
        getWritableDatabase().delete("Cart_Master", null, null);
    }

    public int getCount() {
        // Counts the rows of word by running a full SELECT and reading the cursor's count; an
        // empty table gives 0.
        Cursor cursor = getReadableDatabase().rawQuery("SELECT  * FROM word", null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    /**
     * Builds one QuizQuestionlist per GK row, in cursor order, taking id from column 0 (ID) and
     * the other fields by column name. An empty table returns an empty list.
     */
    public ArrayList<QuizQuestionlist> getQuizQuestionlists() {
        SQLiteDatabase readableDatabase = getReadableDatabase();
        ArrayList<QuizQuestionlist> list = new ArrayList<>();
        Cursor cursor = readableDatabase.rawQuery("SELECT  ID, Que, A, B, C, D, ans  FROM GK", null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    QuizQuestionlist quizQuestionlist = new QuizQuestionlist();
                    quizQuestionlist.setStrQuestion(cursor.getString(cursor.getColumnIndex("Que")));
                    quizQuestionlist.setStrAns_A(cursor.getString(cursor.getColumnIndex("A")));
                    quizQuestionlist.setStrAns_B(cursor.getString(cursor.getColumnIndex("B")));
                    quizQuestionlist.setStrAns_C(cursor.getString(cursor.getColumnIndex("C")));
                    quizQuestionlist.setStrAns_D(cursor.getString(cursor.getColumnIndex("D")));
                    quizQuestionlist.setRightAns(cursor.getString(cursor.getColumnIndex("ans")));
                    quizQuestionlist.setId(cursor.getInt(0));
                    list.add(quizQuestionlist);
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        return list;
    }

    /**
     * Builds one Vocabullary per row of word, in cursor order; an empty table yields an empty
     * list.
     */
    public ArrayList<Vocabullary> getVocabullarys() {
        SQLiteDatabase readableDatabase = getReadableDatabase();
        ArrayList<Vocabullary> list = new ArrayList<>();
        Cursor cursor = readableDatabase.rawQuery("SELECT  MainPk, Spelling, Description, LongDesc  FROM word", null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    Vocabullary vocabullary = new Vocabullary();
                    vocabullary.setSpelling(cursor.getString(cursor.getColumnIndex("Spelling")));
                    vocabullary.setDescription(cursor.getString(cursor.getColumnIndex("Description")));
                    vocabullary.setLongDesc(cursor.getString(cursor.getColumnIndex("LongDesc")));
                    vocabullary.setMainPk(cursor.getString(cursor.getColumnIndex("MainPk")));
                    // Column 0 of this query is MainPk, so each id is MainPk read as an int.
                    vocabullary.setId(cursor.getInt(0));
                    list.add(vocabullary);
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        return list;
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    }

    /**
     * Opens the copied file read-write and keeps it in db until close. It throws SQLiteException
     * if the file cannot be opened, so createDataBase comes first.
     */
    public void openDataBase() {
        this.db = SQLiteDatabase.openDatabase(this.DB_PATH + dbName, null, SQLiteDatabase.OPEN_READWRITE);
    }
}
