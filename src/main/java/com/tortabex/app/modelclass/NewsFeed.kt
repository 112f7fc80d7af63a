/*
 * Holds one record's content, titles, language, position and highlighted text as nullable vars
 * that all default to null, so callers can set any subset by name.
 */
package com.tortabex.app.modelclass

data class NewsFeed(
    var content: String? = null,
    var rowid: Int? = null,
    var shortTitle: String? = null,
    var summary: String? = null,
    var title: String? = null,
    var timestamp: String? = null,
    var language:String? = null,
    var color:Int? = null,
    var position: Int? = null,
    var highlightedText: String? = null,
    var image: Int? = null
)
