/*
 * Table and column names shared by Historysave's schema and queries. DATABASENAME is the file name
 * passed to SQLiteOpenHelper.
 */
@file:JvmName("HistorysaveKt")

package com.tortabex.app.util

val DATABASENAME = "MY DATABASE"
val TABLENAME = "historysave"
val COL_ROWID = "rowid"
val COL_SHORTTITLE = "short_title"
val COL_SUMMARY = "summary"
val COL_TITLE = "title"
val COL_CONTENT = "content"
val COL_DATE = "date"
val COL_REGNO = "regno"
val COL_POSITION = "position"
val COL_LANGUAGE = "language"
