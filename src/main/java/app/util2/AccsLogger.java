/*
 * All levels format the message the same way. The first Throwable among the values is passed as
 * the log's exception, or null when there is none.
 */
package app.util2;

import android.util.Log;

/**
 * Logger of the ACCS push channel: a message followed by key/value pairs, e.g.
 * debug("GlobalConfig", "setEnableForground", "enable", true) logs "setEnableForground enable:true".
 * A Throwable among the values is logged with its stack trace.
 */
public class AccsLogger {

    public static void debug(String tag, String msg, Object... kv) {
        Log.d(tag, format(msg, kv), throwableOf(kv));
    }

    public static void info(String tag, String msg, Object... kv) {
        Log.i(tag, format(msg, kv), throwableOf(kv));
    }

    public static void error(String tag, String msg, Object... kv) {
        Log.e(tag, format(msg, kv), throwableOf(kv));
    }

    /**
     * Walks the values two at a time, and an odd count leaves the last key without a colon: ("m",
     * "a", 1, "b") gives "m a:1 b". A Throwable is also appended as text.
     */
    static String format(String msg, Object... kv) {
        StringBuilder text = new StringBuilder(msg);
        for (int i = 0; i < kv.length; i += 2) {
            text.append(' ').append(kv[i]);
            if (i + 1 < kv.length) {
                text.append(':').append(kv[i + 1]);
            }
        }
        return text.toString();
    }

    static Throwable throwableOf(Object... kv) {
        for (Object value : kv) {
            if (value instanceof Throwable) {
                return (Throwable) value;
            }
        }
        return null;
    }
}
