/*
 * Turns an observable of Retrofit responses into one of response bodies: a successful response
 * emits its body, while an unsuccessful one ends the stream with an HttpException and marks the
 * observer terminated so later upstream signals are dropped.
 */
package http.rx.adapter;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

import retrofit2.Response;

public final class BodyObservable<T> extends Observable<T> {
  public final Observable<Response<T>> upstream;

  public BodyObservable(Observable<Response<T>> upstream) {
    this.upstream = upstream;
  }

  @Override public void subscribeActual(Observer<? super T> observer) {
    upstream.subscribe(new BodyObserver<T>(observer));
  }

  public static class BodyObserver<R> implements Observer<Response<R>> {
    public final Observer<? super R> observer;
    /**
     * Set once an HTTP error has been delivered; afterwards onComplete is ignored and onError goes
     * to the global handler.
     */
    public boolean terminated;

    public BodyObserver(Observer<? super R> observer) {
      this.observer = observer;
    }

    @Override public void onSubscribe(Disposable disposable) {
      observer.onSubscribe(disposable);
    }

    @Override public void onNext(Response<R> response) {
      if (response.isSuccessful()) {
        observer.onNext(response.body());
      } else {
        terminated = true;
        Throwable t = new HttpException(response);
        try {
          observer.onError(t);
        } catch (Throwable inner) {
          Exceptions.throwIfFatal(inner);
          RxJavaPlugins.onError(new CompositeException(t, inner));
        }
      }
    }

    @Override public void onComplete() {
      if (!terminated) {
        observer.onComplete();
      }
    }

    @Override public void onError(Throwable throwable) {
      // An upstream error after a delivered HTTP error cannot be passed on, since the downstream
      // has already been terminated.
      if (!terminated) {
        observer.onError(throwable);
      } else {
        // This should never happen! onNext handles and forwards errors automatically.
        Throwable broken = new AssertionError(
            "This should never happen! Report as a bug with the full stacktrace.");
        broken.initCause(throwable);
        RxJavaPlugins.onError(broken);
      }
    }
  }
}
