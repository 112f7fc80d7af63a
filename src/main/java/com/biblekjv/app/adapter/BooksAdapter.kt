/*
 * Lists BookData entries by book name and hands taps back through OnBookClick. Each row inflates
 * item_biblebook and shows the entry's booknames in its biblename view. A tap passes that entry's
 * bookId and booknames to the supplied callback.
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

class BooksAdapter(
    var context: Context,
    var shared: PrefrenceShared,
    var list: ArrayList<BookData>,
    var onBookClick: OnBookClick
) : RecyclerView.Adapter<BooksAdapter.ViewHolder>() {

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var booktext: TextView = v.findViewById(R.id.biblename)
    }

    interface OnBookClick {
        /**
         * Gets both the id and the display name, so the receiver needs no second lookup into the
         * list.
         */
        fun onBookClick(bookId: Int, booknames: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed so
        // the row's layout params resolve against it.
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_biblebook, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.booktext.text = list[position].booknames

        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                onBookClick.onBookClick(list[position].bookId, list[position].booknames)
            }
        })
    }
}
