/*
 * Stores amounts with a category, date and time in one SQLite table and reports their sum.
 * saveTransaction stamps each row with the current date and time and logs the new row id;
 * getTotalAmount reads the SUM back as a string.
 */
package c.g.a.a;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TransactionDatabase extends SQLiteOpenHelper {

    public TransactionDatabase(Context context) {
        // File name and schema version 1; onUpgrade runs only when this number is raised.
        super(context, "database1.db", null, 1);
    }

    public void onCreate(SQLiteDatabase database) {
        database.execSQL("create table tranjection(id integer primary key AUTOINCREMENT,main_cat text,amount integer,date text,time text)");
    }

    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        database.execSQL("drop table tranjection");
    }

    public void saveTransaction(String main_cat, int amount) {
        ContentValues contentValues = new ContentValues();
        SQLiteDatabase readableDatabase = getReadableDatabase();
        contentValues.put("main_cat", main_cat);
        contentValues.put("amount", Integer.valueOf(amount));
        contentValues.put("date", new SimpleDateFormat("dd-MM-yyyy").format(new Date()));
        // 12-hour clock with an AM/PM marker, for example 03:07:45 PM.
        contentValues.put("time", new SimpleDateFormat("hh:mm:ss a").format(new Date()));
        // id is left out so SQLite assigns it; the logged value is the new row id, or -1 if the
        // insert fails.
        Log.e("insert_db", "insert_data:" + readableDatabase.insertWithOnConflict("tranjection", null, contentValues, SQLiteDatabase.CONFLICT_REPLACE));
        readableDatabase.close();
    }

    public String getTotalAmount() {
        // SUM over an empty table yields NULL, so this returns null rather than "0".
        Cursor cursor = getReadableDatabase().rawQuery("select SUM(amount) as Total FROM tranjection", null);
        cursor.moveToFirst();
        String total = cursor.getString(cursor.getColumnIndex("Total"));
        cursor.close();
        return total;
    }
}
