/*
 * Shows the user's stored highlights in a list, themed from shared preferences, with
 * swipe-to-delete that removes an item from both the database and the adapter. All setup happens
 * in onCreate: it applies the theme, inflates the data-bound layout, opens the database and wires
 * the back button, then loads rows.
 */
package com.tortabex.app.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.tortabex.app.R
import com.tortabex.app.adapter.HighlightListAdapter
import com.tortabex.app.databinding.ActivityHighlightedBinding
import com.tortabex.app.modelclass.NewsFeed
import com.tortabex.app.util.HighLightDatabase
import com.tortabex.app.util.LocalValue
import com.tortabex.app.util.PrefrenceShared
import com.tortabex.app.util.SwipeToDeleteCallback

class HighlightedActivity : AppCompatActivity() {
    private var database: HighLightDatabase? = null
    private var list = arrayListOf<NewsFeed>()
    private var binding: ActivityHighlightedBinding? = null
    private var shared: PrefrenceShared? = null
    private var adapter: HighlightListAdapter? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        shared = PrefrenceShared(this@HighlightedActivity)
        // The theme is applied before the layout is inflated so that the views pick it up.
        LocalValue.appTheme(shared, this)
        binding = DataBindingUtil.setContentView(this@HighlightedActivity, R.layout.activity_highlighted)
        database = HighLightDatabase(this@HighlightedActivity)
        binding?.hihglightback?.setOnClickListener {
            finish()
        }
        // With zero highlights, no adapter or swipe handler is set up, so the list stays empty.
        // When there are rows, the query runs again on the next line to fill the list.
        if (database?.gethighlighted(shared!!)?.size!! > 0) {
            list = database?.gethighlighted(shared!!)!!
            adapter = HighlightListAdapter(this@HighlightedActivity, shared!!, list)
            binding?.highlightrecycler?.adapter = adapter
            val swipeHandler = object : SwipeToDeleteCallback(this@HighlightedActivity) {
                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                    // The row id is read from the list before removeAt, so the position still
                    // refers to the swiped item.
                    database?.removeRow(list[viewHolder.adapterPosition].rowid!!)
                    adapter?.removeAt(viewHolder.adapterPosition)
                }
            }
            val itemTouchHelper = ItemTouchHelper(swipeHandler)
            itemTouchHelper.attachToRecyclerView(binding?.highlightrecycler)
        }
    }
}
