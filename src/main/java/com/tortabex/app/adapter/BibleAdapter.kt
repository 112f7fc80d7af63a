/*
 * Lists verses as tappable rows, each rendered from HTML as the verse number, a dot and the
 * scripture text. The highlighted row is the index stored under bibleclickposition in
 * PrefrenceShared, which is re-read on every bind. A tap writes that index, redraws all rows, then
 * passes chapter, verse and position to OnItemClick. Colours also depend on the stored darkenable
 * flag, and a stored nonzero seekvaluebible sets the text size.
 */
package com.tortabex.app.adapter

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.tortabex.app.R
import com.tortabex.app.modelclass.BibleModel
import com.tortabex.app.util.Constants
import com.tortabex.app.util.PrefrenceShared

class BibleAdapter(
    var context: Context,
    var shared: PrefrenceShared,
    var list:ArrayList<BibleModel>,
    var onItemClick:OnItemClick
) : RecyclerView.Adapter<BibleAdapter.ViewHolder>() {

    var lastadapterposition = -1
    var progressvalue = 0

    init {
        lastadapterposition = shared.getInt(Constants.bibleclickposition)
    }


    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var bibletext: TextView = v.findViewById(R.id.biblename)

    }

    interface OnItemClick{
        fun OnPageClick(chapter:Int?,verse:Int?,position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_biblebook, parent, false)
        return ViewHolder(v)
    }

    fun notifyList(newlist: ArrayList<BibleModel>) {
        list.clear()
        list.addAll(newlist)
        notifyDataSetChanged()
    }

    fun notifytext(progress: Int) {
        progressvalue = progress
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // For verse 3 and scripture "In the beginning" the row shows "3. In the beginning"; the
        // whole string goes through Html.fromHtml, so any tags in the scripture are rendered as
        // markup.
        holder.bibletext.text = Html.fromHtml(list[position].verse.toString()+". "+list[position].scripture)



        // A stored darkenable of 0 gives the selected row the background colour with white text;
        // any other value gives it backgroundtab with black text. Unselected rows are white with
        // black text either way.
        if (shared.getInt(Constants.darkenable)==0) {
            if (shared.getInt(Constants.bibleclickposition) == position) {
                holder.itemView.setBackgroundResource(R.color.background)
                holder.bibletext.setTextColor(context.resources.getColor(R.color.white))
            } else {
                holder.itemView.setBackgroundResource(R.color.white)
                holder.bibletext.setTextColor(context.resources.getColor(R.color.black))
            }

        }else {

            if (shared.getInt(Constants.bibleclickposition) == position) {
                holder.itemView.setBackgroundResource(R.color.backgroundtab)
                holder.bibletext.setTextColor(context.resources.getColor(R.color.black))
            } else {
                holder.itemView.setBackgroundResource(R.color.white)
                holder.bibletext.setTextColor(context.resources.getColor(R.color.black))
            }

        }

        // Zero means no size is stored, so the layout's size stays; otherwise the value is applied
        // in sp, so 18 gives 18sp.
        if (shared.getInt(Constants.seekvaluebible)!=0) {
            holder.bibletext.textSize = shared.getInt(Constants.seekvaluebible).toFloat()
        }

        holder.bibletext.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                shared.setInt(Constants.bibleclickposition,position)
                lastadapterposition = position
                notifyDataSetChanged()

                onItemClick.OnPageClick(list[position].chapter,list[position].verse,position)

            }

        })


    }

    override fun getItemViewType(position: Int): Int {
        return position
    }
}
