/*
 * Shares the text selected in BookDetail's web view as plain text through the system chooser. It
 * reads the selection with the same script as the copy listener and starts the chooser inside the
 * script callback.
 */
package com.tortabex.app.activities

import android.content.Intent
import android.view.MenuItem

import org.json.JSONTokener

class ShareMenuItemClickListener(var activity: BookDetail) : MenuItem.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        // The script result comes JSON-encoded, so the tokener strips its quotes.
        activity.binding?.webview?.evaluateJavascript("(function(){return window.getSelection().toString()})()") { value ->
            val selected = JSONTokener(value).nextValue().toString()
            val intent = Intent(Intent.ACTION_SEND)
            intent.setType("text/plain")
            // NEW_DOCUMENT opens the chosen share target as its own entry in recents rather than
            // inside this task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            intent.putExtra(Intent.EXTRA_TEXT, selected)
            activity.startActivity(Intent.createChooser(intent, "Share Value!"))
        }
        return true
    }
}
