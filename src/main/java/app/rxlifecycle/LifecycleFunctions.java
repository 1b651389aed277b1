package app.rxlifecycle;

import java.util.concurrent.CancellationException;

import k.a.q.d_2;
import k.a.q.e_2;

public final class LifecycleFunctions {

    /**
     * Lets only {@code true} values through.
     */
    public static final e_2<Boolean> completeFilter = new e_2<Boolean>() {
        // shouldComplete must not be null, because unboxing a null Boolean throws
        // NullPointerException.
        @Override
        public boolean a(Boolean shouldComplete) throws Exception {
            return shouldComplete;
        }
    };

    /**
     * Maps an {@link OutsideScopeException} to {@code true}; any other error is propagated.
     */
    public static final d_2<Throwable, Boolean> outsideScopeFilter = new d_2<Throwable, Boolean>() {
        // Because this uses instanceof, subclasses of OutsideScopeException also map to true.
        @Override
        public Boolean apply(Throwable throwable) throws Exception {
            if (throwable instanceof OutsideScopeException) {
                return true;
            } else {
                k.a.p.b.a(throwable);
                throw null;
            }
        }
    };

    // The cancellation mapper is created but never kept.
    static {
        new d_2() {
            @Override
            public Object apply(Object o) throws Exception {
                return cancelled();
            }

            public k.a.b cancelled() throws Exception {
                return k.a.b.a(new CancellationException());
            }
        };
    }

}
