/*
 * Stand-in for the Alibaba ANet network SDK's logger (not served, renamed package kept as callers
 * write it): error(tag, message, request sequence, throwable).
 */
package netbase.core.util;

import android.util.Log;

/**
 * Puts the sequence in front when one is given, then logs at error level.
 */
public class Logger {
    public static void error(String tag, String message, String seq, Throwable t) {
        Log.e(tag, seq == null ? message : "[seq:" + seq + "] " + message, t);
    }
}
