package app.util

import android.util.Log
import app.databinding.BuildConfig

/**
 * This is 0 in debug builds and Log.ERROR otherwise, so the checks below run only in debug builds.
 */
private val minLevel: Int = if (BuildConfig.DEBUG) 0 else Log.ERROR

// Only the message is checked here; nothing is written out.
fun logDebug(tag: String?, message: String?) {
    if (minLevel < Log.ERROR) message!!
}

fun logInfo(tag: String?, message: String?) {
    if (minLevel < Log.ERROR) message!!
}
