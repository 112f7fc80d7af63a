/*
 * Lists saved history entries and lets the user swipe one away, which deletes it from the
 * Historysave store and from the adapter in one step. onCreate sets up the theme, layout and
 * database first, and builds the rows and swipe handling only when entries exist.
 */
package com.tortabex.app.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.tortabex.app.R
import com.tortabex.app.adapter.HistoryAdapter
import com.tortabex.app.databinding.ActivityHistoryBinding
import com.tortabex.app.modelclass.NewsFeed
import com.tortabex.app.util.Historysave
import com.tortabex.app.util.LocalValue
import com.tortabex.app.util.PrefrenceShared
import com.tortabex.app.util.SwipeToDeleteCallback

class HistoryActivity : AppCompatActivity() {
    private var historylist: ArrayList<NewsFeed>? = null
    private var database: Historysave? = null
    private var binding: ActivityHistoryBinding? = null
    private var shared: PrefrenceShared? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        shared = PrefrenceShared(this@HistoryActivity)
        // This must come before setContentView for the theme to affect the inflated views.
        LocalValue.appTheme(shared, this)
        binding = DataBindingUtil.setContentView(this@HistoryActivity, R.layout.activity_history)
        database = Historysave(this@HistoryActivity)
        // An empty history skips adapter and swipe setup; the back button below is still wired.
        if (database?.gethistory()?.size!! > 0) {
            historylist = database?.gethistory()
            val adapter = HistoryAdapter(this@HistoryActivity, shared!!, historylist!!)
            binding?.historyrecycler?.adapter = adapter
            val swipeHandler = object : SwipeToDeleteCallback(this@HistoryActivity) {
                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                    // The entry is deleted by its rowid, which is looked up at the swiped position
                    // before the adapter drops that position.
                    database?.removeRow(historylist!![viewHolder.adapterPosition].rowid!!)
                    adapter.removeAt(viewHolder.adapterPosition)
                }
            }
            val itemTouchHelper = ItemTouchHelper(swipeHandler)
            itemTouchHelper.attachToRecyclerView(binding?.historyrecycler)
        }
        binding?.historyback?.setOnClickListener {
            finish()
        }
    }
}
