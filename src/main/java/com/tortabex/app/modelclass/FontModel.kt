/*
 * Mutable data holder wrapping a single font name; equality and hashing use only that string.
 */
package com.tortabex.app.modelclass

data class FontModel(
    var fontname: String
)
