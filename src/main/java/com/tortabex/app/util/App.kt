/*
 * Seeds the app's stored settings on process start: onCreate creates the PrefrenceShared wrapper
 * and, only while the home book filename key reads empty, writes a full set of defaults for the
 * chosen Bible, book, chapter, verse, language, theme and font. Because that same key is set to
 * "English" inside the block, later starts skip it and keep whatever the user has since changed.
 */
package com.tortabex.app.util

import android.app.Application
import com.tortabex.app.R
import com.tortabex.app.util.Constants.bibleclickposition
import com.tortabex.app.util.Constants.bookid
import com.tortabex.app.util.Constants.bookname
import com.tortabex.app.util.Constants.currentBibleFile
import com.tortabex.app.util.Constants.currentBibleName
import com.tortabex.app.util.Constants.currentbook
import com.tortabex.app.util.Constants.currentchapter
import com.tortabex.app.util.Constants.currentverse
import com.tortabex.app.util.Constants.fontposition
import com.tortabex.app.util.Constants.homebookFilename
import com.tortabex.app.util.Constants.language
import com.tortabex.app.util.Constants.languageposition
import com.tortabex.app.util.Constants.myposition
import com.tortabex.app.util.Constants.themeposition

class App : Application() {
    private var shared: PrefrenceShared? = null
    override fun onCreate() {
        super.onCreate()
        shared = PrefrenceShared(this)
        shared?.apply {
            // No home book stored yet: write the default settings
            if (getString(homebookFilename)!!.isEmpty()) {
                // The display name and asset file name are written as a pair; they match the RVIC
                // entry that BookClass.getbible places at index 1 of a fresh list, the same index
                // stored as myposition.
                setString(currentBibleName, "RVIC")
                setString(currentBibleFile, "rvic.bible")
                setInt(myposition, 1)
                setInt(bibleclickposition, 0)
                setInt(currentchapter, 1)
                setInt(currentbook, 1)
                setString(bookname, "Genesis")
                setInt(currentverse, 1)
                setInt(bookid, 1)
                setString(homebookFilename, "English")
                setInt(languageposition, 1)
                setString(language, "en")
                setString("audiolang", "eng")
                setInt(themeposition, 4)
                // Both font keys start from the same themeUtils.SFont value.
                setInt(fontposition, themeUtils.SFont)
                setInt("font", themeUtils.SFont)
                setInt("theme", 2)
                setInt("themecolor", R.color.blue)
            }
        }
    }
}
