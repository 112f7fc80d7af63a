/*
 * Lists available Bibles with a title and a subtitle, and ticks the row whose index is stored
 * under myposition in PrefrenceShared. A tap stores that row's bookname as the current Bible file,
 * its booktitle as the current name, and its index. It then redraws every row so the tick moves,
 * and calls onBibleClick.
 */
package com.tortabex.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.tortabex.app.R
import com.tortabex.app.modelclass.BibleModel
import com.tortabex.app.util.Constants
import com.tortabex.app.util.PrefrenceShared

class BibleListAdapter(
    var context: Context,
    var list: ArrayList<BibleModel>,
    var shared: PrefrenceShared,
    var onItemClick: OnItemClick
) : RecyclerView.Adapter<BibleListAdapter.ViewHolder>() {

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        var bibletext: TextView = v.findViewById(R.id.bible_name)
        var biblesubtitle: TextView = v.findViewById(R.id.bible_subtitle)
        var tickimage: ImageView = v.findViewById(R.id.tickimage)




    }

    interface OnItemClick{
        fun onBibleClick()
    }

    var lastadapterposition=-1

    init {
        lastadapterposition = shared.getInt(Constants.myposition)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_bibelnames, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bibletext.text = list[position].booktitle
        holder.biblesubtitle.text = list[position].scripture

        // Selection is matched by index, so if the list order changes the tick follows the
        // position, not the book.
        if (shared.getInt(Constants.myposition) == position) {
            holder.tickimage.visibility = View.VISIBLE
        } else {
            holder.tickimage.visibility = View.GONE
        }


        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // These writes come before notifyDataSetChanged and the callback, so the rebind
                // and anything onBibleClick reads from preferences already see the new selection.
                shared.setString(Constants.currentBibleFile, list[position].bookname)
                shared.setString(Constants.currentBibleName,list[position].booktitle)
                shared.setInt(Constants.myposition, position)
                lastadapterposition = position
                notifyDataSetChanged()

                onItemClick.onBibleClick()
            }
        })



    }

    /**
     * Returning the position gives each row its own view type, so a holder is only reused for the
     * same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
