/*
 * Executes a Retrofit call synchronously when subscribed and emits its one response, then
 * completes; disposing the subscription cancels the call, and once cancelled no further signals
 * are sent.
 */
package http.rx.adapter;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

import retrofit2.Call;
import retrofit2.Response;

/**
 * [ResponseObservable]는 observer에게 [Disposable], [Response]를 넘겨준다.
 *
 * @param <T> 성공 시 response body의 type.
 */
public final class ResponseObservable<T> extends Observable<Response<T>> {
  public final Call<T> originalCall;

  public ResponseObservable(Call<T> originalCall) {
    this.originalCall = originalCall;
  }

  @Override public void subscribeActual(Observer<? super Response<T>> observer) {
    // Clone the call for each new observer.
    Call<T> call = originalCall.clone();
    observer.onSubscribe(new CallDisposable(call));

    boolean terminated = false;
    try {
      // Blocks the subscribing thread until the HTTP exchange finishes.
      Response<T> response = call.execute();
      // Items and terminal events are skipped once call.isCanceled() is true, the same check isDisposed
      // uses.
      if (!call.isCanceled()) {
        observer.onNext(response);
      }

      if (!call.isCanceled()) {
        terminated = true;
        observer.onComplete();
      }
    } catch (Throwable t) {
      Exceptions.throwIfFatal(t);
      // When onComplete has already been sent, an error, e.g. one thrown from onComplete, goes to
      // the global handler; if the call was cancelled, it is dropped.
      if (terminated) {
        RxJavaPlugins.onError(t);
      } else if (!call.isCanceled()) {
        try {
          observer.onError(t);
        } catch (Throwable inner) {
          Exceptions.throwIfFatal(inner);
          RxJavaPlugins.onError(new CompositeException(t, inner));
        }
      }
    }
  }

  public static final class CallDisposable implements Disposable {
    public final Call<?> call;

    public CallDisposable(Call<?> call) {
      this.call = call;
    }

    @Override public void dispose() {
      // Cancelling here makes the isCanceled checks in subscribeActual skip the pending signals.
      call.cancel();
    }

    @Override public boolean isDisposed() {
      return call.isCanceled();
    }
  }
}
