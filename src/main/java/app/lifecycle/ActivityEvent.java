/*
 * Lists the six activity lifecycle stages in callback order; all() builds a new array of them on
 * each call.
 */
package app.lifecycle;

/**
 * Activity生命周期各阶段
 */
public enum ActivityEvent {
    CREATE,
    START,
    RESUME,
    PAUSE,
    STOP,
    DESTROY;

    public static ActivityEvent[] all() {
        return new ActivityEvent[]{CREATE, START, RESUME, PAUSE, STOP, DESTROY};
    }
}
