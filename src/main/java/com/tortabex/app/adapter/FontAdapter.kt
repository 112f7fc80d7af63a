/*
 * Lists font names and marks the chosen one with an image, keeping the choice as an int in
 * PrefrenceShared under Constants.fontposition. Binding reads that stored index for every row. A
 * tap writes the new index, redraws all rows and then calls the OnFontClick listener, so the
 * listener runs after the preference is already updated.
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
import com.tortabex.app.modelclass.FontModel
import com.tortabex.app.util.Constants
import com.tortabex.app.util.PrefrenceShared

class FontAdapter(var context: Context, var shared: PrefrenceShared, var list: ArrayList<FontModel>,var onFontClick:OnFontClick):RecyclerView.Adapter<FontAdapter.ViewHolder>(){

    var lastposition = shared.getInt(Constants.fontposition)
    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v){

        var fonttext = v.findViewById<TextView>(R.id.fonttext)
        var themeimage = v.findViewById<ImageView>(R.id.themeimage)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var v = LayoutInflater.from(parent.context).inflate(R.layout.item_font,parent,false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Each position gets its own view type, so RecyclerView never reuses a holder from one row for
     * another.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.fonttext.text = list.get(position).fontname
        // The mark follows the stored preference rather than lastposition, so the row shown as
        // chosen always matches what was last saved.
        if (shared.getInt(Constants.fontposition)==position){
            holder.themeimage.visibility = View.VISIBLE
        }else{
            holder.themeimage.visibility = View.GONE
        }

        // position is captured at bind time, and the full notifyDataSetChanged clears the old mark
        // while setting the new one.
        holder.itemView.setOnClickListener {
            shared.setInt(Constants.fontposition,position)
            lastposition = position
            notifyDataSetChanged()
            onFontClick.onFontClick(position)
        }

    }

    interface OnFontClick{
        fun onFontClick(position: Int)
    }

}
