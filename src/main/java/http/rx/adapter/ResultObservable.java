/*
 * Converts response streams into streams of Result values, so a failure arrives as an error Result
 * item followed by completion instead of an error signal.
 */
package http.rx.adapter;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

import retrofit2.Response;

public final class ResultObservable<T> extends Observable<Result<T>> {
  public final Observable<Response<T>> upstream;

  public ResultObservable(Observable<Response<T>> upstream) {
    this.upstream = upstream;
  }

  @Override public void subscribeActual(Observer<? super Result<T>> observer) {
    upstream.subscribe(new ResultObserver<T>(observer));
  }

  /**
   * Adapts the downstream Result observer to accept raw responses from upstream.
   */
  public static class ResultObserver<R> implements Observer<Response<R>> {
    public final Observer<? super Result<R>> downstream;

    public ResultObserver(Observer<? super Result<R>> observer) {
      this.downstream = observer;
    }

    @Override public void onSubscribe(Disposable disposable) {
      downstream.onSubscribe(disposable);
    }

    @Override public void onNext(Response<R> response) {
      // Every response, including non-2xx ones, is wrapped as a success.
      downstream.onNext(Result.success(response));
    }

    @Override public void onError(Throwable throwable) {
      // If delivering the error Result throws, that new throwable is sent as onError and
      // completion is skipped; a failure there too goes to RxJavaPlugins combined with it.
      try {
        downstream.onNext(Result.<R>error(throwable));
      } catch (Throwable t) {
        try {
          downstream.onError(t);
        } catch (Throwable inner) {
          Exceptions.throwIfFatal(inner);
          RxJavaPlugins.onError(new CompositeException(t, inner));
        }
        return;
      }
      downstream.onComplete();
    }

    @Override public void onComplete() {
      downstream.onComplete();
    }
  }
}
