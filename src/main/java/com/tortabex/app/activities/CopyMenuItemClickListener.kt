/*
 * Copies the text selected in BookDetail's web view to the clipboard. The selection comes back
 * from a script in a later callback, so the clip is set after onMenuItemClick has returned.
 */
package com.tortabex.app.activities

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.MenuItem

import org.json.JSONTokener

class CopyMenuItemClickListener(var activity: BookDetail) : MenuItem.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        // The script result comes JSON-encoded, so the tokener strips its quotes.
        activity.binding?.webview?.evaluateJavascript("(function(){return window.getSelection().toString()})()") { value ->
            val selected = JSONTokener(value).nextValue().toString()
            val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText("shared", selected))
        }
        // If binding or webview is null, no script runs, yet the click is still reported as
        // handled.
        return true
    }
}
