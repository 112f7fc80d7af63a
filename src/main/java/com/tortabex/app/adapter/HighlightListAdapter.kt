/*
 * Lists saved highlights, each showing its title and highlighted text, and opens BookDetail on a
 * tap. Before starting that screen it writes the entry's rowid and shortTitle to PrefrenceShared.
 * It also passes a highlight flag and the entry's stored position as intent extras.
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

class HighlightListAdapter(var context: Context, var shared: PrefrenceShared, var list: ArrayList<NewsFeed>):RecyclerView.Adapter<HighlightListAdapter.ViewHolder>(){

    var lastadapterposition = -1
    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v){

        var bookchaptext = v.findViewById<TextView>(R.id.bookchaptext)
        var bookdesc = v.findViewById<TextView>(R.id.bookdesc)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var v = LayoutInflater.from(parent.context).inflate(R.layout.item_highlight,parent,false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }
    /**
     * Removes the entry and redraws every row; because click handlers capture position at bind
     * time, the full refresh rebinds them so later taps match the shifted list. An index outside 0
     * until size throws.
     */
    fun removeAt(position: Int) {
        list.removeAt(position)
        notifyDataSetChanged()
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.bookchaptext.text = list.get(position).title
        // A null highlightedText throws here.
        holder.bookdesc.text = list.get(position).highlightedText!!

        holder.itemView.setOnClickListener {
            // rowid is stored in its string form, so 42 is saved as "42".
            shared.setString(Constants.rowid,list.get(position).rowid.toString())
            shared.setString("shorttitle",list.get(position).shortTitle)

            val intent = Intent(context, BookDetail::class.java)
            intent.putExtra("highlight","highlight")
            intent.putExtra("position",list.get(position).position)
            context.startActivity(intent)
        }


    }




}
