/*
 * Lets the user pick a book, then a chapter, then a verse from three linked lists, saves the
 * chosen book and chapter to preferences and returns. Each adapter click callback queries
 * BibleDbClass and installs a fresh adapter on the next list. bookId and bookChapter carry the
 * selection between callbacks.
 */
package com.tortabex.app.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.biblekjv.app.adapter.BooksAdapter
import com.biblekjv.app.adapter.ChapterAdapter
import com.biblekjv.app.adapter.VerseAdapter
import com.tortabex.app.R
import com.tortabex.app.databinding.ActivitySelectVerseBinding
import com.tortabex.app.modelclass.BookData
import com.tortabex.app.util.BibleDbClass
import com.tortabex.app.util.Constants
import com.tortabex.app.util.LocalValue
import com.tortabex.app.util.PrefrenceShared

class SelectVerseActivity : AppCompatActivity(),BooksAdapter.OnBookClick,ChapterAdapter.OnChapterClick,VerseAdapter.OnVerseClick {
    private var binding: ActivitySelectVerseBinding?=null
    var shared: PrefrenceShared?=null
    var booksAdapter: BooksAdapter?=null
    var chapterAdapter:ChapterAdapter?=null
    var verseAdapter:VerseAdapter?=null
     var booklist:ArrayList<BookData> = ArrayList<BookData>()
     var chapterlist:ArrayList<BookData> = ArrayList<BookData>()
     var verseList:ArrayList<BookData> = ArrayList<BookData>()
     /**
      * Both stay 0 until the matching click callback sets them.
      */
     var bookId=0
     var bookChapter=0
     var bookname:String=""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        shared= PrefrenceShared(this)
        LocalValue.appTheme(shared!!,this)
        binding=DataBindingUtil.setContentView(this,R.layout.activity_select_verse)
        booklist=BibleDbClass.getBookList()
        booksAdapter=BooksAdapter(this,shared!!,booklist,this)
        binding?.bookrecycle?.adapter=booksAdapter
        binding?.cancelbtn?.setOnClickListener {
            finish()
        }
    }

    override fun onBookClick(bookId: Int, booknames: String) {
        this.bookId=bookId
        this.bookname=booknames
        // Picking a new book rebuilds the chapter list and empties the verse list of the previous
        // book until a chapter is chosen.
        setChapter(bookId)
        verseList.clear()
        verseAdapter?.notifyDataSetChanged()
    }
    fun setChapter(bookId: Int){
        chapterlist=BibleDbClass.getChapterList(bookId)
        chapterAdapter=ChapterAdapter(this,shared!!,chapterlist,this)
        binding?.chapterrecycle?.adapter=chapterAdapter

    }
    override fun onChapterClick(bookchapter: Int) {
        this.bookChapter=bookchapter
        setVerse()
    }
    fun setVerse(){
        // Uses the bookId set by the last onBookClick; a new adapter replaces the old one rather
        // than updating it.
        verseList=BibleDbClass.getVerseList(bookId,bookChapter)
        verseAdapter=VerseAdapter(this,shared!!,verseList,this)
        binding?.verserecycle?.adapter=verseAdapter
    }

    // Stores the chosen book and chapter and returns to the caller
    override fun OnVerseClick() {
        // The same id is written under two keys; the verse itself is not stored, only its book and
        // chapter.
        shared?.setInt(Constants.bookid,bookId)
        shared?.setInt(Constants.currentbook,bookId)
        shared?.setString(Constants.bookname,bookname)
        shared?.setInt(Constants.currentchapter,bookChapter)
        // Sends back the incoming intent unchanged, so the caller has to read the selection from
        // preferences.
        setResult(RESULT_OK,intent)
        finish()
    }
}
