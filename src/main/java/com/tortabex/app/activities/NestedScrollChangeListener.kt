package com.tortabex.app.activities

import androidx.core.widget.NestedScrollView

import com.tortabex.app.modelclass.NewsFeed

/**
 * Saves reading progress on every scroll change, so each scroll event issues a database write.
 */
class NestedScrollChangeListener(var activity: BookDetail) : NestedScrollView.OnScrollChangeListener {

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        activity.valuescroll = activity.calculateProgression(v)
        // Only rowid and position are needed: updatedata writes the position of the open book's
        // history rows, which loadData scrolls back to.
        val feed = NewsFeed()
        // rowid stays null when the activity has no newsFeed.
        feed.rowid = activity.newsFeed?.rowid
        feed.position = activity.valuescroll
        activity.historydatabase?.updatedata(feed, activity)
    }
}
