/*
 * Holds the preference key strings used with PrefrenceShared, each equal to its own property name.
 */
package com.tortabex.app.util

object Constants {
    var currentBibleName= "currentBibleName"
    var currentBibleFile = "currentBibleFile"
    var myposition = "myposition"
    var bibleclickposition="bibleclickposition"
    var currentchapter = "currentchapter"
    var currentbook = "currentbook"
    var bookid = "bookid"
    var bookname = "bookname"
    var currentverse = "currentverse"
    var searchvalue = "searchvalue"
    var darkenable = "darkenable"
    var language = "language"
    var languageposition = "languageposition"
    var seekvaluebible ="seekvaluebible"
    var themeposition ="themeposition"
    var fontposition = "fontposition"
    var fontvalue ="fontvalue"
    /**
     * App treats an empty value under this key as a first start and writes its defaults.
     */
    var homebookFilename = "homebookFilename"
    var rowid="rowid"
}
