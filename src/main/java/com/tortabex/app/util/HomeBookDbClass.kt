/*
 * Copies a prebuilt SQLite database from the app assets into private storage once, then reads book
 * rows from its data table. openDatabase must run first: it sets the shared path and name, then
 * either opens the existing file or copies the asset. After copying, copyDatabase calls
 * openDatabase again, and this time the file is there and gets opened. getBookList and
 * getbookdetail read through the shared database handle, and closeDatabase closes it.
 */
package com.tortabex.app.util

import android.content.Context
import android.content.res.AssetManager
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

import com.tortabex.app.modelclass.NewsFeed

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream

/**
 * Holds one bundled database that is opened from the app's private TortaBexData directory;
 * DBLOCATION, DBNAME and database are shared state for the whole process.
 */
object HomeBookDbClass {
    var DBLOCATION = ""
    var DBNAME: String = ""
    var database: SQLiteDatabase? = null
    /**
     * getDir creates the directory if needed, and DBLOCATION gets a trailing separator so DBNAME
     * can be appended directly.
     */
    fun openDatabase(dbName: String, context: Context) {
        val dbFile = context.getDir("TortaBexData", Context.MODE_PRIVATE)
        DBLOCATION = dbFile.absolutePath + "/"
        DBNAME = dbName
        // Only the file's existence is checked; a failed copy removes its partial file.
        if (checkdatabase())
            database = SQLiteDatabase.openDatabase(DBLOCATION + DBNAME, null, SQLiteDatabase.OPEN_READWRITE)
        else
            copyDatabase(context)
    }

    fun copyDatabase(context: Context) {
        val assetManager: AssetManager = context.assets
        val outputFileName: String = DBLOCATION + DBNAME
        try {
            // The asset is opened by DBNAME, so the bundled asset and the stored copy must have
            // the same name.
            assetManager.open(DBNAME).use { inputStream: InputStream ->
                FileOutputStream(outputFileName).use { outputStream: OutputStream ->
                    val buffer = ByteArray(1024)
                    // read returns -1 at the end of the stream, which ends the loop; a 2500-byte
                    // asset is written as 1024, 1024 and 452 bytes.
                    var length = inputStream.read(buffer)
                    while (length > 0) {
                        outputStream.write(buffer, 0, length)
                        length = inputStream.read(buffer)
                    }
                    outputStream.flush()
                }
            }
            openDatabase(DBNAME, context) //again check the database
        } catch (e: Exception) {
            // The error is reported and the partial file removed, so callers must allow database
            // to be null and the next open copies again.
            e.printStackTrace()
            File(outputFileName).delete()
        }
    }

    private fun checkdatabase(): Boolean {
        val file = File(DBLOCATION + DBNAME)
        return file.exists()
    }

    /**
     * The handle is closed but stays in database, so openDatabase has to run again before any
     * further reads.
     */
    fun closeDatabase() {
        if (database != null)
            database!!.close()
    }

    /**
     * A null database gives an empty list. The image is found by using rowid as an index into the
     * image list: rowid 3 takes images[3] only when the list holds at least four entries.
     */
    fun getBookList(shared : PrefrenceShared): ArrayList<NewsFeed> {
        val tempList = ArrayList<NewsFeed>()
        // The image list is cleared before getImageList fills it again, so it holds each image once.
        BookClass.getImageList().clear()
        val images = BookClass.getImageList()
        val cursor: Cursor? = database?.rawQuery("SELECT * FROM 'data'", null)
        if (cursor != null) if (cursor.moveToFirst()) {
            do {
                val feed = NewsFeed()
                feed.rowid = cursor.getInt(cursor.getColumnIndex("rowid"))
                feed.shortTitle = cursor.getString(cursor.getColumnIndex("short_title"))
                feed.title = cursor.getString(cursor.getColumnIndex("title"))
                feed.content = cursor.getString(cursor.getColumnIndex("content"))
                if(cursor.getString(cursor.getColumnIndex("summary")) == null){
                    feed.summary = ""
                }else{
                    feed.summary = cursor.getString(cursor.getColumnIndex("summary"))
                }
                if (feed.rowid != null && images.size > feed.rowid!!)
                    feed.image = images[feed.rowid!!].image
                tempList.add(feed)
            } while (cursor.moveToNext())
        }
        cursor?.close()
        return tempList
    }


    /**
     * When no row matches or no database is open, feed stays null and the non-null assertion
     * throws, so callers need a stored rowid that exists in data.
     */
    fun getbookdetail(shared: PrefrenceShared): NewsFeed {
        var feed : NewsFeed? = null
        val rowid = shared.getString(Constants.rowid)
        val cursor: Cursor? = database?.rawQuery("SELECT * FROM 'data' where rowid =" + rowid, null)
        if (cursor != null) if (cursor.moveToFirst()) {
            do {
                feed = NewsFeed()
                feed.rowid = cursor.getInt(cursor.getColumnIndex("rowid"))
                feed.shortTitle = cursor.getString(cursor.getColumnIndex("short_title"))
                feed.summary = cursor.getString(cursor.getColumnIndex("summary"))
                feed.title = cursor.getString(cursor.getColumnIndex("title"))
                feed.content = cursor.getString(cursor.getColumnIndex("content"))
            } while (cursor.moveToNext())
        }
        cursor?.close()
        return feed!!
    }
}
