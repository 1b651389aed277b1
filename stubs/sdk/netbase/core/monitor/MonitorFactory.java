/*
 * Stand-in for the Alibaba ANet network SDK's monitor (not served, renamed package kept as callers
 * write it). The real monitor uploads statistics records to the SDK maker's server, which can't be
 * reached here; this one writes each record to the log.
 */
package netbase.core.monitor;

import android.util.Log;

/**
 * Every caller gets the same monitor, which logs each record's text at info level.
 */
public class MonitorFactory {
    public interface Monitor {
        void report(Object record);
    }

    private static final Monitor monitor = new Monitor() {
        @Override
        public void report(Object record) {
            Log.i("anet.Monitor", String.valueOf(record));
        }
    };

    public static Monitor getMonitor() {
        return monitor;
    }
}
