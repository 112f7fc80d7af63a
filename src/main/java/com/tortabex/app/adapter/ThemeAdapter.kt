/*
 * Lists theme choices, each row showing a colour name and a swatch of that colour. The row whose
 * index matches the theme position stored in PrefrenceShared shows its check image. A tap stores
 * that row's position under Constants.themeposition, rebinds every row so the check moves, and
 * then tells the OnThemeClick listener. The stored preference decides which row is checked, and
 * lastposition does not.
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
import com.tortabex.app.modelclass.ThemeModel
import com.tortabex.app.util.Constants
import com.tortabex.app.util.PrefrenceShared

class ThemeAdapter(
    var context: Context,
    var shared: PrefrenceShared,
    var list: ArrayList<ThemeModel>,
    var onThemeClick: OnThemeClick
) :
    RecyclerView.Adapter<ThemeAdapter.ViewHolder>() {

    /**
     * Copies the stored theme position at construction and on each tap, but binding never reads
     * it.
     */
    var lastposition: Int = 0

    init {
        lastposition = shared.getInt(Constants.themeposition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_changetheme, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.themetext.text = list.get(position).colorname
        holder.themecolor.setBackgroundColor(list.get(position).color)

        // The preference is read again on every bind. For example, a stored value of 2 shows the
        // image only on row 2, and GONE hides it on the other rows without leaving space.
        if (shared.getInt(Constants.themeposition) == position) {
            holder.themeimage.visibility = View.VISIBLE
        } else {
            holder.themeimage.visibility = View.GONE
        }

        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // The new position is saved before notifyDataSetChanged, so the rebind that
                // follows checks the tapped row.
                shared.setInt(Constants.themeposition, position)
                lastposition = position
                notifyDataSetChanged()
                onThemeClick.onThemeClick(position)
            }
        })
    }

    /**
     * Each position gets its own view type, so holders are never shared between rows.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var themetext: TextView = v.findViewById(R.id.themetext)
        var themecolor: View = v.findViewById(R.id.themecolorset)
        var themeimage: ImageView = v.findViewById(R.id.themeimage)
    }

    interface OnThemeClick {
        fun onThemeClick(position: Int)
    }

}
