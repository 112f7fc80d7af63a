/*
 * Table and column names for the highlight database. The 1 suffix keeps them apart from
 * HistorysaveKt's top-level names, which are in the same package.
 */
@file:JvmName("HighLightDatabaseKt")

package com.tortabex.app.util

val DATABASENAME1 = "HIGHLIGHT DATABASE"
val TABLENAME1 = "highlightcolor"
val COL1_ROWID = "rowid"
val COL1_SHORTTITLE = "short_title"
val COL1_SUMMARY = "summary"
val COL1_TITLE = "title"
val COL1_CONTENT = "content"
val COL1_DATE = "date"
val COL1_REGNO = "regno"
val COL1_POSITION = "position"
val COL1_LANGUAGE = "language"
val COL1_HIGHLIGHTEDTEXT = "highlightedText"
