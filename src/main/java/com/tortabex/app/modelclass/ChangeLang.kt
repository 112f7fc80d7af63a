/*
 * Mutable data holder pairing a language label with its langcode string; equality compares both
 * fields.
 */
package com.tortabex.app.modelclass

data class ChangeLang(
    var language: String,
    var langcode: String
)
