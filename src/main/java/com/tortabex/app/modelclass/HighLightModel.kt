package com.tortabex.app.modelclass

/**
 * Every field, including color and rowid, is nullable; check before use.
 */
data class HighLightModel(
    var content: String?,
    var rowid: Int?,
    var shortTitle: String?,
    var summary: String?,
    var title: String?,
    var timestamp: String?,
    var language:String?,
    var color:Int?
)
