/*
 * Shows a row of color swatches, one per NewsFeed entry, and hands the tapped entry and its index
 * to an OnColorClick listener.
 */
package com.tortabex.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tortabex.app.R
import com.tortabex.app.modelclass.NewsFeed

class HighlightAdapter(var context: Context, var list: ArrayList<NewsFeed>,var colorClick:OnColorClick):RecyclerView.Adapter<HighlightAdapter.ViewHolder>(){

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v){

        var viewback = v.findViewById<View>(R.id.colorback)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var v = LayoutInflater.from(parent.context).inflate(R.layout.item_color,parent,false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        var model = list.get(position)
        // color holds a color resource id used as the swatch's background tint; a null color
        // throws here, and Context.getColorStateList(int) needs API 23 or later.
        holder.viewback.backgroundTintList = context.getColorStateList(list.get(position).color!!)

        holder.itemView.setOnClickListener {
            colorClick.onColorClick(model, position)
        }


    }

    /**
     * onColorDelete is part of the contract, but this adapter never invokes it.
     */
    interface OnColorClick{
        fun onColorClick(model: NewsFeed, position: Int)
        fun onColorDelete()
    }
}
