/*
 * Keeps one shared SQLite connection to the currently chosen Bible file and answers the reader's
 * queries against it. openDatabase must run first: it sets the path fields, and when the file is
 * missing copyDatabase copies it out of the assets and calls openDatabase again, which now finds
 * the file and opens it. Every query reads the shared database through a safe call, so before a
 * successful open they return an empty list or an empty string. The queries expect a Bible table
 * with Book, Chapter, Verse and Scripture columns and a biblebooks table with bookid and bookname.
 */
package com.tortabex.app.util

import android.annotation.SuppressLint
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.tortabex.app.modelclass.BibleModel
import com.tortabex.app.modelclass.BookData
import com.tortabex.app.util.Constants.currentbook
import com.tortabex.app.util.Constants.currentchapter
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

object BibleDbClass {

    /**
     * DBLOCATION and DBNAME are set together by openDatabase and concatenated into the one path
     * that the copy, the existence check and the open all use.
     */
    var DBNAME = ""
    var database: SQLiteDatabase? = null
    var DBLOCATION = ""

    /**
     * The file is looked up in the app's private TortaBexData directory and copied from the
     * assets only when absent there, so a bundled file that has changed is not copied again over
     * an existing copy.
     */
    fun openDatabase(dbName: String, context: Context) {
        val dbPath = context.getDir("TortaBexData", Context.MODE_PRIVATE)
        // The trailing slash is needed because the file name is appended by plain string
        // concatenation.
        DBLOCATION = dbPath.absolutePath + "/"
        DBNAME = dbName
        if (checkdatabase()) {
            database = SQLiteDatabase.openDatabase(DBLOCATION + DBNAME, null, SQLiteDatabase.OPEN_READWRITE)
        } else {
            copyDatabase(context)
        }
    }

    // Copies the bundled database from the assets, then opens the copy; a failed copy is
    // reported and its partial file removed, so the next open copies again.
    fun copyDatabase(context: Context) {
        val assets = context.assets
        try {
            assets.open(DBNAME).use { inputStream ->
                FileOutputStream(DBLOCATION + DBNAME).use { outputStream: OutputStream ->
                    val buffer = ByteArray(1024)
                    var length: Int
                    // read returns the number of bytes filled, up to 1024, or -1 at end of stream,
                    // so each pass writes exactly what was read.
                    length = inputStream.read(buffer)
                    while (length != -1) {
                        outputStream.write(buffer, 0, length)
                        length = inputStream.read(buffer)
                    }
                    outputStream.flush()
                }
            }
            // This second call finds the copied file and takes the open branch; if the copy threw,
            // the call is skipped and database keeps its earlier value.
            openDatabase(DBNAME, context)
        } catch (e: Exception) {
            e.printStackTrace()
            File(DBLOCATION + DBNAME).delete()
        }
    }

    private fun checkdatabase(): Boolean {
        return File(DBLOCATION + DBNAME).exists()
    }

    // close db
    fun closeDatabase() {
        if (database != null) {
            database!!.close()
        }
    }


    @SuppressLint("Range", "Recycle")
    fun getBibleList(shared: PrefrenceShared): ArrayList<BibleModel> {
        val list = ArrayList<BibleModel>()
        val currentBook = shared.getInt(currentbook)
        val currentChapter = shared.getInt(currentchapter)
        // The ids go into the SQL as integers; with book 1 and chapter 1 the query ends "Book = 1
        // AND Chapter=1" and returns that chapter's verses in table order.
        val cursor = database?.rawQuery(
            "SELECT * FROM Bible where Book = " + currentBook + " AND Chapter=" + currentChapter + " ",
            null
        )
        if (cursor != null && cursor.moveToFirst()) {
            do {
                val cursorBook = cursor.getInt(cursor.getColumnIndex("Book"))
                val cursorChapter = cursor.getInt(cursor.getColumnIndex("Chapter"))
                val cursorVerse = cursor.getInt(cursor.getColumnIndex("Verse"))
                val cursorScript = cursor.getString(cursor.getColumnIndex("Scripture"))
                // The book name and last field are left empty here; searchdata is the query that
                // fills the book name.
                list.add(BibleModel(cursorBook, cursorChapter, cursorVerse, cursorScript,"",""))
            } while (cursor.moveToNext())
        }
        cursor?.close()
        return list
    }

    @SuppressLint("Range")
    fun getBookList(): ArrayList<BookData> {
        val list = ArrayList<BookData>()
        val cursor = database?.rawQuery("SELECT * FROM biblebooks ",null)
        if (cursor != null && cursor.moveToFirst()) {
            do {
                val name= cursor.getString(cursor.getColumnIndex("bookname"))
                val id= cursor.getInt(cursor.getColumnIndex("bookid"))
                // Only the name and id slots are filled; the chapter and verse slots stay 0.
                list.add(BookData(name,id,0,0))
            } while (cursor.moveToNext())
        }
        cursor?.close()
        return list
    }

    @SuppressLint("Range")
    fun getChapterList(id: Int): ArrayList<BookData> {
        val list = ArrayList<BookData>()
        // DISTINCT yields one row per chapter number, and with no ORDER BY the order is whatever
        // SQLite returns.
        val cursor = database?.rawQuery("SELECT DISTINCT Chapter FROM 'Bible' Where Book = " + id,null)
        if (cursor != null && cursor.moveToFirst()) {
            do {
                val chapterid= cursor.getInt(cursor.getColumnIndex("Chapter"))
                list.add(BookData("",0,chapterid,0))
            } while (cursor.moveToNext())
        }
        cursor?.close()
        return list
    }

    @SuppressLint("Range")
    fun getVerseList(id: Int, chapterId: Int): ArrayList<BookData> {
        val list = ArrayList<BookData>()
        val cursor = database?.rawQuery("SELECT DISTINCT Verse FROM 'Bible' Where Book = " + id + " AND Chapter="+chapterId,null)
        if (cursor != null && cursor.moveToFirst()) {
            do {
                val verseid= cursor.getInt(cursor.getColumnIndex("Verse"))
                list.add(BookData("",0,0,verseid))
            } while (cursor.moveToNext())
        }
        cursor?.close()
        return list
    }

    @SuppressLint("Range")
    fun getBookName(shared: PrefrenceShared): String {
        val currentBook = shared.getInt(currentbook)
        var bookname=""
        // If no book has this id the cursor is empty and the empty initial name is returned.
        val cursor = database?.rawQuery("SELECT DISTINCT bookname FROM biblebooks where bookid=" + currentBook,null)
        if (cursor != null && cursor.moveToFirst()) {
          bookname= cursor.getString(cursor.getColumnIndex("bookname"))
        }
        cursor?.close()
        return bookname
    }

    @SuppressLint("Range")
    fun searchdata(shared: PrefrenceShared, query: String): ArrayList<BibleModel> {
        val list = ArrayList<BibleModel>()
        // Example: "love one" builds "Bible.Scripture LIKE ? AND Bible.Scripture LIKE ?" with
        // arguments "%love%" and "%one%". Splitting on single spaces means an empty query, or two
        // spaces in a row, gives an empty word whose "%%" matches every verse.
        val split = query.split(" ")
        var where = ""
        val args = ArrayList<String>()
        // every word of the query has to appear in the verse
        for (i in split.indices) {
            where = if (i == 0) {
                "Bible.Scripture LIKE ?"
            } else {
                "$where AND Bible.Scripture LIKE ?"
            }
            args.add("%" + split[i] + "%")
        }
        // Words are bound as arguments rather than pasted into the SQL, and the join adds the
        // bookname column read below; SQLite's LIKE ignores case only for ASCII letters.
        val cursor = database?.rawQuery("SELECT * FROM biblebooks INNER JOIN Bible ON biblebooks.bookid = Bible.Book Where "+ where,args.toTypedArray())
        if (cursor != null && cursor.moveToFirst()) {
            do {
                val cursorBook = cursor.getInt(cursor.getColumnIndex("Book"))
                val cursorChapter = cursor.getInt(cursor.getColumnIndex("Chapter"))
                val cursorVerse = cursor.getInt(cursor.getColumnIndex("Verse"))
                val cursorScript = cursor.getString(cursor.getColumnIndex("Scripture"))
                val bookname = cursor.getString(cursor.getColumnIndex("bookname"))
                list.add(BibleModel(cursorBook, cursorChapter, cursorVerse, cursorScript,bookname,""))
            } while (cursor.moveToNext())
        }
        cursor?.close()
        return list
    }
}
