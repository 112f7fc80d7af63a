/*
 * Mutable data holder pairing an Int image value with an Int id; equality compares both.
 */
package com.tortabex.app.modelclass

data class ImageModel(
    var image: Int,
    var id: Int
)
