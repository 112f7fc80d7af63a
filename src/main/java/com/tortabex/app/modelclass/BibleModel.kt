/*
 * Mutable data holder for one scripture entry; every field is nullable, so callers must handle
 * missing values.
 */
package com.tortabex.app.modelclass

data class BibleModel(
    var book: Int?,
    var chapter: Int?,
    var verse: Int?,
    var scripture: String?,
    var bookname: String?,
    var booktitle: String?
)
