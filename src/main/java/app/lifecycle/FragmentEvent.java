/*
 * Names the ten fragment lifecycle stages in the order the callbacks occur; all() returns them in
 * a new array on each call.
 */
package app.lifecycle;

public enum FragmentEvent {
    ATTACH,
    CREATE,
    CREATE_VIEW,
    START,
    RESUME,
    PAUSE,
    STOP,
    DESTROY_VIEW,
    DESTROY,
    DETACH;

    public static FragmentEvent[] all() {
        return new FragmentEvent[]{ATTACH, CREATE, CREATE_VIEW, START, RESUME, PAUSE, STOP, DESTROY_VIEW, DESTROY, DETACH};
    }
}
