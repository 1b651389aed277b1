package app.util

import android.util.Log
import app.databinding.BuildConfig

/**
 * This is 0 in debug builds and Log.ERROR otherwise, so the checks below run only in debug builds.
 */
private val minLevel: Int = if (BuildConfig.isDebug) 0 else Log.ERROR

// Only the message is checked here; nothing is written out.
fun logDebug(tag: String?, message: String?) {
    if (minLevel < Log.ERROR) message!!
}

fun logInfo(tag: String?, message: String?) {
    if (minLevel < Log.ERROR) message!!
}

/**
 * The same logging for callers that write Logger.logInfo(...) (Java and Kotlin alike).
 */
object Logger {
    @JvmStatic
    fun logDebug(tag: String?, message: String?) = app.util.logDebug(tag, message)

    @JvmStatic
    fun logInfo(tag: String?, message: String?) = app.util.logInfo(tag, message)

    // Errors are at or above minLevel in every build, so they are always written out.
    @JvmStatic
    fun e(tag: String?, message: String?) {
        Log.e(tag, message ?: "")
    }
}
