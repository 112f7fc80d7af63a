/*
 * Lists history entries with short title, summary and timestamp. A tap stores the entry's rowid
 * and shortTitle in PrefrenceShared and starts BookDetail with no extras. removeAt lets the caller
 * drop an entry and refresh the list.
 */
package com.tortabex.app.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.tortabex.app.R
import com.tortabex.app.activities.BookDetail
import com.tortabex.app.modelclass.NewsFeed
import com.tortabex.app.util.Constants
import com.tortabex.app.util.PrefrenceShared

class HistoryAdapter(var context: Context, var shared: PrefrenceShared, var list: ArrayList<NewsFeed>):RecyclerView.Adapter<HistoryAdapter.ViewHolder>(){

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v){

        var booktitletext = v.findViewById<TextView>(R.id.booktitletext)
        var datetext = v.findViewById<TextView>(R.id.datetext)
        var bookdesc = v.findViewById<TextView>(R.id.bookdesc)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var v = LayoutInflater.from(parent.context).inflate(R.layout.item_history,parent,false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Returning the position makes every row its own view type, so holders are not recycled across
     * rows.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
    /**
     * notifyDataSetChanged rebinds all rows, so each click listener captures its new index after
     * the shift; removing index 1 from three entries makes the old index 2 bind as 1.
     */
    fun removeAt(position: Int) {
        list.removeAt(position)
        notifyDataSetChanged()
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.booktitletext.text = list.get(position).shortTitle
        holder.bookdesc.text = list.get(position).summary
        holder.datetext.text = list.get(position).timestamp

        holder.itemView.setOnClickListener {
            // The rowid is written as a string and the short title under the literal key
            // "shorttitle" before the screen starts.
            shared.setString(Constants.rowid,list.get(position).rowid.toString())
            shared.setString("shorttitle",list.get(position).shortTitle)
            val intent = Intent(context, BookDetail::class.java)
            context.startActivity(intent)
        }


    }




}
