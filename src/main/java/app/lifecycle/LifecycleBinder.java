package app.lifecycle;

import app.rxlifecycle.LifecycleTransformer;
import app.rxlifecycle.OutsideScopeException;
import app.rxlifecycle.RxLifecycle;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

/** Binds a stream to a fragment's lifecycle: it ends at the event that closes the one it started in. */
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
                case PAUSE:
                    return FragmentEvent.STOP;
                case STOP:
                    return FragmentEvent.DESTROY_VIEW;
                case DESTROY_VIEW:
                    return FragmentEvent.DESTROY;
                case DESTROY:
                    return FragmentEvent.DETACH;
                default:
                    throw new OutsideScopeException("Cannot bind to Fragment lifecycle after detach.");
            }
        }
    };

    private LifecycleBinder() {
    }

    public static <T> LifecycleTransformer<T> bindFragment(Observable<FragmentEvent> lifecycle) {
        return RxLifecycle.bindUntilEvent(lifecycle, FRAGMENT_LIFECYCLE);
    }
}
