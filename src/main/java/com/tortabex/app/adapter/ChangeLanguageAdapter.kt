/*
 * Lists languages and shows an image beside the row whose index is stored under languageposition
 * in PrefrenceShared. A tap saves that index, the language name under both langvalue and
 * homebookFilename, and the language code. For en or ro it also saves an audio language code. It
 * then redraws every row and passes the code and name to OnLanguageClick.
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
import com.tortabex.app.modelclass.ChangeLang
import com.tortabex.app.util.Constants
import com.tortabex.app.util.PrefrenceShared

class ChangeLanguageAdapter(
    var context: Context,
    var shared: PrefrenceShared,
    var list:ArrayList<ChangeLang>,
    var onLanguageClick:OnLanguageClick

) : RecyclerView.Adapter<ChangeLanguageAdapter.ViewHolder>() {

    var lastadapterposition = -1

    init {
        lastadapterposition = shared.getInt(Constants.languageposition)
    }

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        var language: TextView = v.findViewById(R.id.languagetext)
        var languageimage: ImageView = v.findViewById(R.id.languageimage)

    }

    interface OnLanguageClick{
        fun OnLanguageClick(langcode:String,language:String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_changelang, parent, false)
        return ViewHolder(v)

    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.language.text = list[position].language

        // The marker depends only on the stored index, which is re-read on each bind, so every row
        // updates after the redraw that a tap triggers.
        if (shared.getInt(Constants.languageposition)==position){
            holder.languageimage.visibility = View.VISIBLE
        }else{
            holder.languageimage.visibility = View.GONE
        }

        holder.itemView.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                shared.setInt(Constants.languageposition,position)
                shared.setString("langvalue", list[position].language)
                shared.setString(Constants.language, list[position].langcode)
                shared.setString(Constants.homebookFilename, list[position].language)
                // Only en and ro map to an audio code, eng and rom; any other code leaves the
                // earlier audiolang value in place.
                if (list[position].langcode=="en"){
                    shared.setString("audiolang","eng")
                } else if (list[position].langcode=="ro") {
                    shared.setString("audiolang","rom")
                }
                lastadapterposition = position

                notifyDataSetChanged()

                onLanguageClick.OnLanguageClick(list[position].langcode,list[position].language)
            }

        })

    }

    /**
     * Returning the position makes every row its own view type, so a recycled holder is only
     * reused for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
