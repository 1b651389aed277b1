package app.rxlifecycle;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nonnull;

import app.rxlifecycle.util.Preconditions;
import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

public class RxLifecycle {

    /**
     * Binds the given source to a lifecycle.
     * <p>
     * When the lifecycle event occurs, the source will cease to emit any notifications.
     *
     * @param <R>       the lifecycle data type
     * @param lifecycle the lifecycle sequence
     * @return a reusable compose()-compatible transformer to bind the source to the lifecycle
     */
    @Nonnull
    @CheckReturnValue
    public static <T, R> LifecycleTransformer<T> bindToLifecycle(@Nonnull Observable<R> lifecycle) {
        // No null check here. A null lifecycle fails in the LifecycleTransformer constructor.
        return new LifecycleTransformer<>(lifecycle);

    }

    /**
     * Binds the given source to a lifecycle.
     * <p>
     * When the lifecycle event occurs, the source will cease to emit any notifications.
     *
     * @param <R>                 the lifecycle data type
     * @param lifecycle           the lifecycle sequence
     * @param correspondingEvents a function mapping between (i.e. mapping one event to the event that should signal the corresponding end)
     * @return a reusable compose()-compatible transformer to bind the source to the lifecycle
     */
    @Nonnull
    @CheckReturnValue
    public static <T, R> LifecycleTransformer<T> bindUntilEvent(@Nonnull Observable<R> lifecycle,
                                                                @Nonnull Function<R, R> correspondingEvents) {
        // Both arguments are checked before the lifecycle is touched. A null fails with its own
        // named message.
        Preconditions.checkNotNull(lifecycle, "lifecycle == null");
        Preconditions.checkNotNull(correspondingEvents, "correspondingEvents == null");
        return bindToLifecycle(lifecycleCompletion(lifecycle.share(), correspondingEvents));
    }

    /**
     * The same lifecycle stream feeds both inputs of the combine. correspondingEvents maps one
     * event to the end event it is compared against.
     */
    public static <R> Observable<Boolean> lifecycleCompletion(Observable<R> lifecycle,
                                                       final Function<R, R> correspondingEvents) {
        // The combiner yields true only when a later event equals the end event mapped from an
        // earlier one. For example, if the first event maps to X, only an event equal to X gives
        // true. outsideScopeFilter turns an OutsideScopeException into true, and completeFilter
        // keeps only true.
        return Observable.combineLatest(
                lifecycle.take(1L).map(correspondingEvents),
                lifecycle.skip(1L),
                new BiFunction<R, R, Boolean>() {
                    @Override
                    public Boolean apply(R bindUntilEvent, R lifecycleEvent) throws Exception {
                        // True once the lifecycle reaches the mapped end event.
                        return lifecycleEvent.equals(bindUntilEvent);
                    }
                })
                .onErrorReturn(LifecycleFunctions.outsideScopeFilter)
                .filter(LifecycleFunctions.completeFilter);
    }

}
