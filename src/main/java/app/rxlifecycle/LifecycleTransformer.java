/*
 * Wraps a lifecycle observable as a reusable compose() transformer. Equality, hash and text all go
 * only by that observable, so transformers built on equal observables are interchangeable.
 */
package app.rxlifecycle;

import javax.annotation.ParametersAreNonnullByDefault;

import app.rxlifecycle.util.Preconditions;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

@ParametersAreNonnullByDefault
public final class LifecycleTransformer<T> implements ObservableTransformer<T, T> {

  public final Observable<?> observable;

  public LifecycleTransformer(Observable<?> observable) {
    Preconditions.checkNotNull(observable, "observable == null");
    this.observable = observable;
  }

  @Override
  public ObservableSource<T> apply(Observable<T> upstream) {
    // takeUntil completes the upstream and disposes it on the observable's first item; an error
    // from the observable is sent downstream as an error.
    return upstream.takeUntil(observable);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    LifecycleTransformer<?> that = (LifecycleTransformer<?>) o;

    return observable.equals(that.observable);
  }

  @Override
  public int hashCode() {
    return observable.hashCode();
  }

  @Override
  public String toString() {
    return "LifecycleTransformer{" + "observable=" + observable + '}';
  }

}
