/*
 * Shows BookData entries as chapter numbers in a RecyclerView and reports the tapped chapter
 * through OnChapterClick. It reuses item_biblebook and its biblename view, the same row
 * BooksAdapter uses, with bookchapter as the label.
 */
package com.biblekjv.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.tortabex.app.R
import com.tortabex.app.modelclass.BookData
import com.tortabex.app.util.PrefrenceShared

class ChapterAdapter(
    var context: Context,
    var shared: PrefrenceShared,
    var list: ArrayList<BookData>,
    var onChapterClick: OnChapterClick
) : RecyclerView.Adapter<ChapterAdapter.ViewHolder>() {

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var chaptertext: TextView = v.findViewById(R.id.biblename)
    }

    interface OnChapterClick {
        /**
         * Receives only the chapter number, with no book id alongside it.
         */
        fun onChapterClick(bookchapter: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_biblebook, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The toString call matters here. An Int given to setText is read as a string resource id,
        // so chapter 3 would look up resource 3 instead of showing "3".
        holder.chaptertext.text = list[position].bookchapter.toString()

        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                onChapterClick.onChapterClick(list[position].bookchapter)
            }
        })
    }
}
