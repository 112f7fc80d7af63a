package com.tortabex.app.activities

import android.view.ActionMode
import android.view.MenuItem

import org.json.JSONTokener

/**
 * Passes the selected text to the activity's colour prompt and hands over this action mode.
 */
class HighlightMenuItemClickListener(var activity: BookDetail, var mode: ActionMode) : MenuItem.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        // The script result comes JSON-encoded, so the tokener strips its quotes.
        activity.binding?.webview?.evaluateJavascript("(function(){return window.getSelection().toString()})()") { value ->
            val selected = JSONTokener(value).nextValue().toString()
            // onColorClick finishes this mode once a colour is picked.
            activity.mode = mode
            // Receives plain text because the tokener has already removed the JSON quoting.
            activity.alertcolor(selected)
        }
        // Returning true marks the menu click as handled.
        return true
    }
}
