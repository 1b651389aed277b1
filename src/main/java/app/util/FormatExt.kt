package app.util

/**
 * Kotlin form of FormatUtil.nullToDash: null, empty, "—" and "-1" read as "---".
 */
fun String?.nullToDash(): String = FormatUtil.nullToDash(this)
