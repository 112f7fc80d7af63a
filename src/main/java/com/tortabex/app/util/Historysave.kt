/*
 * Keeps a reading history of news or book items in its own SQLite database, one row per insert.
 * insertdata appends rows, updatedata stores a new position for an item, and removeRow drops an
 * item. gethistory lists all rows newest first, and getbookdetail looks one up by the short title
 * saved in preferences. All of these use the table defined by the HistorysaveKt constants, which
 * the helper creates on first open.
 */
package com.tortabex.app.util

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

import com.tortabex.app.modelclass.NewsFeed

/**
 * Same schema as the highlight table without the highlighted text column. Version 1 means onCreate
 * runs once for each fresh database file.
 */
class Historysave(context : Context): SQLiteOpenHelper(context, DATABASENAME, null,1) {

    override fun onCreate(db: SQLiteDatabase?) {
        val createtable = "CREATE TABLE " + TABLENAME + " (" +
                COL_ROWID + " INTEGER," +
                COL_SHORTTITLE + " TEXT," +
                COL_SUMMARY + " TEXT," +
                COL_TITLE + " TEXT," +
                COL_CONTENT + " TEXT," +
                COL_DATE + " TEXT," +
                COL_REGNO + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                COL_POSITION + " INTEGER," +
                COL_LANGUAGE + " TEXT)"
        db?.execSQL(createtable)
    }

    override fun onUpgrade(p0: SQLiteDatabase?, p1: Int, p2: Int) {

    }
    /**
     * Nothing makes rowid unique, so each call adds a row even when the item is already in
     * history.
     */
    fun insertdata(newsFeed: NewsFeed,  context: Context) {
        val database = this.writableDatabase
        val contentvalues = ContentValues()
        contentvalues.put(COL_ROWID,newsFeed.rowid)
        contentvalues.put(COL_SHORTTITLE,newsFeed.shortTitle)
        contentvalues.put(COL_SUMMARY,newsFeed.summary)
        contentvalues.put(COL_TITLE,newsFeed.title)
        contentvalues.put(COL_CONTENT,newsFeed.content)
        contentvalues.put(COL_DATE,newsFeed.timestamp)
        contentvalues.put(COL_POSITION,newsFeed.position)
        contentvalues.put(COL_LANGUAGE,newsFeed.language)
        database?.insert(TABLENAME,null,contentvalues)
    }

    /**
     * Only position changes, and it changes on every row with the item's rowid: item 12 stored
     * twice gets both rows updated. When no row matches, nothing changes.
     */
    fun updatedata(newsFeed: NewsFeed,  context: Context)
    {
        val database = this.writableDatabase
        val values = ContentValues()
        values.put(COL_POSITION, newsFeed.position)
        database?.update(TABLENAME, values, "$COL_ROWID = ?", arrayOf(newsFeed.rowid.toString()))

    }

    /**
     * Deletes all history rows for the item. The quoted id is compared as a number against the
     * INTEGER column.
     */
    fun removeRow(rowid: Int) {
        val db = this.writableDatabase
        val deletequery = "DELETE FROM $TABLENAME WHERE $COL_ROWID= '$rowid'"
        db.execSQL(deletequery)
    }


    /**
     * Highest regno first puts the newest entry first. A null summary becomes an empty string, and
     * language is left unset on the results.
     */
    fun gethistory(): ArrayList<NewsFeed> {
        val tempList = ArrayList<NewsFeed>()
        val db = this.readableDatabase
        val cursor = db.rawQuery("SELECT * FROM $TABLENAME order by $COL_REGNO desc", null)
        if (cursor != null && cursor.moveToFirst()) {
            do {
                val feed = NewsFeed()
                feed.rowid = cursor.getInt(cursor.getColumnIndex(COL_ROWID))
                feed.shortTitle = cursor.getString(cursor.getColumnIndex(COL_SHORTTITLE))
                feed.title = cursor.getString(cursor.getColumnIndex(COL_TITLE))
                feed.content = cursor.getString(cursor.getColumnIndex(COL_CONTENT))
                feed.timestamp = cursor.getString(cursor.getColumnIndex(COL_DATE))
                feed.position = cursor.getInt(cursor.getColumnIndex(COL_POSITION))
                if((cursor.getString(cursor.getColumnIndex(COL_SUMMARY)) == null)){
                    feed.summary = ""
                }else{
                    feed.summary = cursor.getString(cursor.getColumnIndex(COL_SUMMARY))
                }
                tempList.add(feed)
            } while (cursor.moveToNext())
        }
        cursor?.close()
        return tempList
    }


    /**
     * Returns an empty NewsFeed, not null, when the table is empty or no row matches the stored
     * short title. With several matches, each pass replaces feed, so the last row the cursor
     * yields is the one returned.
     */
    fun getbookdetail(shared: PrefrenceShared): NewsFeed {
        var feed : NewsFeed? = null
        val shorttitle = shared.getString("shorttitle")
        val db = this.readableDatabase
        // Used only to test for an empty table.
        val count = db?.rawQuery("SELECT * FROM " + TABLENAME + " ",null)?.use { it.count }
        if(count!! > 0) {
            val cursor = db.rawQuery("SELECT * FROM $TABLENAME where short_title = ?", arrayOf(shorttitle.toString()))
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    feed = NewsFeed()
                    feed.rowid = cursor.getInt(cursor.getColumnIndex(COL_ROWID))
                    feed.shortTitle = cursor.getString(cursor.getColumnIndex(COL_SHORTTITLE))
                    feed.summary = cursor.getString(cursor.getColumnIndex(COL_SUMMARY))
                    feed.title = cursor.getString(cursor.getColumnIndex(COL_TITLE))
                    feed.content = cursor.getString(cursor.getColumnIndex(COL_CONTENT))
                    feed.language = cursor.getString(cursor.getColumnIndex(COL_LANGUAGE))
                } while (cursor.moveToNext())
            }
            cursor?.close()
            if(feed != null){
                return feed
            }else{
                return NewsFeed()
            }
        }else{
            return NewsFeed()
        }
    }



}
