/*
 * Stores highlighted passages of news or book items in a local SQLite table and reads them back by
 * language. SQLiteOpenHelper creates the table on first open, using the name constants in
 * HighLightDatabaseKt. insertdata adds one row per highlight, removeRow deletes every row carrying
 * a given item rowid, and gethighlighted returns the rows for the language held in preferences.
 * regno is the autoincrement key and orders rows by insertion, while the separate rowid column
 * holds the item's own id and need not be unique.
 */
package com.tortabex.app.util

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.widget.Toast

import com.tortabex.app.modelclass.NewsFeed

/**
 * Version 1 is passed to the helper, so onCreate runs only when the database file does not exist
 * yet.
 */
class HighLightDatabase(context: Context): SQLiteOpenHelper(context, DATABASENAME1, null,1) {

    override fun onCreate(db: SQLiteDatabase?) {
        // A column named rowid makes that name refer to this column instead of SQLite's built-in
        // row id. regno, as INTEGER PRIMARY KEY AUTOINCREMENT, takes over that role and never
        // reuses a value.
        val createtable = "CREATE TABLE " + TABLENAME1 + " (" +
                COL1_ROWID + " INTEGER," +
                COL1_SHORTTITLE + " TEXT," +
                COL1_SUMMARY + " TEXT," +
                COL1_TITLE + " TEXT," +
                COL1_CONTENT + " TEXT," +
                COL1_DATE + " TEXT," +
                COL1_REGNO + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                COL1_POSITION + " INTEGER," +
                COL1_LANGUAGE + " TEXT," +
                COL1_HIGHLIGHTEDTEXT + " TEXT)"
        db?.execSQL(createtable)
    }

    override fun onUpgrade(p0: SQLiteDatabase?, p1: Int, p2: Int) {

    }

    /**
     * Only regno is unique, so saving the same item twice gives two rows. The Toast needs a
     * context that can show UI, so this must run on the main thread.
     */
    fun insertdata(newsFeed: NewsFeed,  context: Context) {
        val database = this.writableDatabase
        val contentvalues = ContentValues()
        contentvalues.put(COL1_ROWID,newsFeed.rowid)
        contentvalues.put(COL1_SHORTTITLE,newsFeed.shortTitle)
        contentvalues.put(COL1_SUMMARY,newsFeed.summary)
        contentvalues.put(COL1_TITLE,newsFeed.title)
        contentvalues.put(COL1_CONTENT,newsFeed.content)
        contentvalues.put(COL1_DATE,newsFeed.timestamp)
        contentvalues.put(COL1_POSITION,newsFeed.position)
        contentvalues.put(COL1_LANGUAGE,newsFeed.language)
        contentvalues.put(COL1_HIGHLIGHTEDTEXT,newsFeed.highlightedText)
        val result = database?.insert(TABLENAME1,null,contentvalues)
        // A real insert gets a regno of 1 or more; -1 shows the failure message.
        if (result == -1L)
        {
            Toast.makeText(context,"Failed", Toast.LENGTH_SHORT).show()
        }
        else
        {
            Toast.makeText(context,"Success", Toast.LENGTH_SHORT).show()
        }
    }

    fun removeRow(rowid: Int) {
        val db = this.writableDatabase
        // The quoted id is text, but SQLite compares it as a number against the INTEGER column, so
        // rowid 7 matches every row whose rowid is 7.
        val deletequery = "DELETE FROM " + TABLENAME1 +" WHERE " +  COL1_ROWID+ "= '" + rowid + "'"
        db.execSQL(deletequery)
    }


    /**
     * Highest regno comes first, so the newest highlight leads. A null or empty summary becomes an
     * empty string, and language is not set on the returned items.
     */
    fun gethighlighted(shared : PrefrenceShared): ArrayList<NewsFeed> {
        val language = shared.getString(Constants.homebookFilename)
        val tempList = ArrayList<NewsFeed>()
        val db = this.readableDatabase
        // This counting cursor only decides whether the filtered query runs.
        val count = db?.rawQuery("SELECT * FROM " + TABLENAME1+ " ",null)?.use { it.count }
        if(count!! > 0) {
            val cursor = db.rawQuery("SELECT * FROM $TABLENAME1 where language = ? order by $COL1_REGNO desc", arrayOf(language.toString()))
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    val feed = NewsFeed()
                    feed.rowid = cursor.getInt(cursor.getColumnIndex(COL1_ROWID))
                    feed.shortTitle = cursor.getString(cursor.getColumnIndex(COL1_SHORTTITLE))
                    feed.title = cursor.getString(cursor.getColumnIndex(COL1_TITLE))
                    feed.content = cursor.getString(cursor.getColumnIndex(COL1_CONTENT))
                    feed.timestamp = cursor.getString(cursor.getColumnIndex(COL1_DATE))
                    feed.position = cursor.getInt(cursor.getColumnIndex(COL1_POSITION))
                    feed.highlightedText = cursor.getString(cursor.getColumnIndex(COL1_HIGHLIGHTEDTEXT))
                    if((cursor.getString(cursor.getColumnIndex(COL1_SUMMARY)) == null) || (cursor.getString(cursor.getColumnIndex(COL1_SUMMARY)) == "")){
                        feed.summary = ""
                    }else{
                        feed.summary = cursor.getString(cursor.getColumnIndex(COL1_SUMMARY))
                    }
                    tempList.add(feed)
                } while (cursor.moveToNext())
            }
            cursor?.close()
        }
        return tempList
    }

}
