/*
 * Mutable data holder joining a book name and id with two non-null Int fields, bookchapter and
 * bookVerse.
 */
package com.tortabex.app.modelclass

data class BookData(
    var booknames: String,
    var bookId : Int,
    var bookchapter :Int,
    var bookVerse:Int

)
