/*
 * Mutable data holder pairing a color name with an Int color value; equality compares both fields.
 */
package com.tortabex.app.modelclass

data class ThemeModel(
    var colorname: String,
    var color: Int
)
