package app.rxlifecycle;

import javax.annotation.ParametersAreNonnullByDefault;

import app.rxlifecycle.util.Preconditions;
import k.a.g_2;
import k.a.h_2;
import k.a.i_2;

@ParametersAreNonnullByDefault
public final class LifecycleTransformer<T> implements i_2 {

  public final g_2<?> observable;

  /**
   * A null observable fails here with the message "observable == null". This covers every path
   * through RxLifecycle.
   */
  public LifecycleTransformer(g_2<?> observable) {
    Preconditions.checkNotNull(observable, "observable == null");
    this.observable = observable;
  }

  @Override
  public h_2 a(g_2 upstream) {
    return upstream.v(observable);
  }

  /**
   * Equality and hash depend only on the observable, so transformers built from the same lifecycle
   * stream compare equal.
   */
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
