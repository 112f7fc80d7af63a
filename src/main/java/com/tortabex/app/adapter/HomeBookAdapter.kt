/*
 * Shows NewsFeed items as rows built from item_homebook, each with a short title, an optional
 * summary and an optional image resource, and passes taps to the OnBookClick listener with the
 * tapped item and its position. The adapter keeps the list it was given, and notifyList refills
 * that same list before a full rebind. The context and shared values are held but not read here.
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
import com.tortabex.app.modelclass.NewsFeed
import com.tortabex.app.util.PrefrenceShared

class HomeBookAdapter(
    var context: Context,
    var shared: PrefrenceShared,
    var list: ArrayList<NewsFeed>,
    var onBookClick: OnBookClick
) :
    RecyclerView.Adapter<HomeBookAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_homebook, parent, false)
        return ViewHolder(view)
    }

    /**
     * Replaces the contents of the list the adapter already holds, so the caller's original list
     * is cleared too when it was passed in as newlist's source; a full rebind follows.
     */
    fun notifyList(newlist: ArrayList<NewsFeed>) {
        // If newlist is this same list, clear empties it before addAll runs, so the adapter ends
        // up with no rows.
        this.list.clear()
        this.list.addAll(newlist)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = list.get(position)
        holder.booktitle?.text = list.get(position).shortTitle
        // When summary is null the subtitle keeps whatever text the layout or an earlier bind of
        // this holder left.
        if (list.get(position).summary != null) {
            holder.booksubtitle?.text = list.get(position).summary
        }
        if (list.get(position).image != null) {
            holder.bookimage?.setImageResource(list.get(position).image!!)
        }

        holder.itemView?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // model and position are captured at bind time, so a tap reports the values from
                // this holder's latest bind.
                onBookClick.onBook(model, position)
            }
        })
    }

    /**
     * Returning the position gives every row its own view type, so a holder is only reused for the
     * same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var booktitle: TextView = v.findViewById(R.id.booktitle)
        var booksubtitle: TextView = v.findViewById(R.id.booksubtitle)
        var bookimage: ImageView = v.findViewById(R.id.bookimage)
    }

    interface OnBookClick {
        fun onBook(model: NewsFeed, position: Int)
    }
}
