/*
 * Maps the latest lifecycle event to the event that closes it and passes that map, with the event
 * stream, to RxLifecycle.bindUntilEvent. For example, a stream bound while a fragment is in
 * CREATE_VIEW maps to DESTROY_VIEW, and one bound in RESUME maps to PAUSE. An event that has no
 * closing event left throws OutsideScopeException.
 */
package app.lifecycle;

import app.rxlifecycle.LifecycleTransformer;
import app.rxlifecycle.OutsideScopeException;
import app.rxlifecycle.RxLifecycle;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

/** Binds a stream to a fragment's or an activity's lifecycle: it ends at the event that closes the one it started in. */
public final class LifecycleBinder {

    static final Function<FragmentEvent, FragmentEvent> FRAGMENT_LIFECYCLE = new Function<FragmentEvent, FragmentEvent>() {
        @Override
        public FragmentEvent apply(FragmentEvent lastEvent) throws Exception {
            switch (lastEvent) {
                case ATTACH:
                    return FragmentEvent.DETACH;
                case CREATE:
                    return FragmentEvent.DESTROY;
                case CREATE_VIEW:
                    return FragmentEvent.DESTROY_VIEW;
                case START:
                    return FragmentEvent.STOP;
                case RESUME:
                    return FragmentEvent.PAUSE;
                // PAUSE maps to the next closing event, not to itself: a stream bound while paused
                // ends at STOP, and one bound while stopped ends at DESTROY_VIEW.
                case PAUSE:
                    return FragmentEvent.STOP;
                case STOP:
                    return FragmentEvent.DESTROY_VIEW;
                case DESTROY_VIEW:
                    return FragmentEvent.DESTROY;
                case DESTROY:
                    return FragmentEvent.DETACH;
                // DETACH, and any constant not listed above, ends here, because after detach no
                // closing event remains.
                default:
                    throw new OutsideScopeException("Cannot bind to Fragment lifecycle after detach.");
            }
        }
    };

    static final Function<ActivityEvent, ActivityEvent> ACTIVITY_LIFECYCLE = new Function<ActivityEvent, ActivityEvent>() {
        @Override
        public ActivityEvent apply(ActivityEvent lastEvent) throws Exception {
            switch (lastEvent) {
                case CREATE:
                    return ActivityEvent.DESTROY;
                case START:
                    return ActivityEvent.STOP;
                case RESUME:
                    return ActivityEvent.PAUSE;
                case PAUSE:
                    return ActivityEvent.STOP;
                case STOP:
                    return ActivityEvent.DESTROY;
                // DESTROY, and any other constant not listed, throws, since no closing event
                // follows it.
                default:
                    throw new OutsideScopeException("Cannot bind to Activity lifecycle after destroy.");
            }
        }
    };

    /**
     * Only the static fields and methods are meant for use; the private constructor blocks
     * instances.
     */
    private LifecycleBinder() {
    }

    public static <T> LifecycleTransformer<T> bindFragment(Observable<FragmentEvent> lifecycle) {
        return RxLifecycle.bindUntilEvent(lifecycle, FRAGMENT_LIFECYCLE);
    }

    public static <T> LifecycleTransformer<T> bindActivity(Observable<ActivityEvent> lifecycle) {
        return RxLifecycle.bindUntilEvent(lifecycle, ACTIVITY_LIFECYCLE);
    }
}
