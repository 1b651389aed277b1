/*
 * Supplies the two operators that RxLifecycle.lifecycleCompletion appends after its combineLatest.
 * outsideScopeFilter first turns an OutsideScopeException into true, so that case ends the binding
 * like a matched event. completeFilter then drops each false, so only true, the end signal,
 * reaches takeUntil.
 */
package app.rxlifecycle;

import java.util.concurrent.CancellationException;

import io.reactivex.Completable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

public final class LifecycleFunctions {

    /**
     * Lets only {@code true} values through.
     */
    public static final Predicate<Boolean> completeFilter = new Predicate<Boolean>() {
        @Override
        public boolean test(Boolean shouldComplete) throws Exception {
            return shouldComplete;
        }
    };

    /**
     * Maps an {@link OutsideScopeException} to {@code true}; any other error is propagated.
     */
    public static final Function<Throwable, Boolean> outsideScopeFilter = new Function<Throwable, Boolean>() {
        @Override
        public Boolean apply(Throwable throwable) throws Exception {
            if (throwable instanceof OutsideScopeException) {
                return true;
            } else {
                // Exceptions.propagate rethrows runtime exceptions and errors and wraps checked
                // ones in a RuntimeException, so it always throws and the throw null is never
                // reached.
                Exceptions.propagate(throwable);
                throw null;
            }
        }
    };

    // The cancellation mapper is created but never kept.
    static {
        new Function() {
            @Override
            public Object apply(Object o) throws Exception {
                return cancelled();
            }

            public Completable cancelled() throws Exception {
                return Completable.error(new CancellationException());
            }
        };
    }

}
