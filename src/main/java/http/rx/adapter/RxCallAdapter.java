/*
 * Adapts a Retrofit Call into an RxJava type chosen by flags set at construction: items are raw
 * responses, Result wrappers or bare bodies, optionally subscribed on a scheduler, then converted
 * to Flowable, Single, Maybe, Completable or left as Observable.
 */
package http.rx.adapter;

import java.lang.reflect.Type;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Observable;
import io.reactivex.Scheduler;

import retrofit2.Call;
import retrofit2.Response;

public final class RxCallAdapter<R> implements retrofit2.CallAdapter<R, Object> {
  public final Type responseType;
  public final Scheduler scheduler;
  public final boolean isResult;
  public final boolean isBody;
  public final boolean isFlowable;
  public final boolean isSingle;
  public final boolean isMaybe;
  public final boolean isCompletable;

  public RxCallAdapter(Type responseType, Scheduler scheduler, boolean isResult, boolean isBody,
                boolean isFlowable, boolean isSingle, boolean isMaybe, boolean isCompletable) {
    this.responseType = responseType;
    this.scheduler = scheduler;
    this.isResult = isResult;
    this.isBody = isBody;
    this.isFlowable = isFlowable;
    this.isSingle = isSingle;
    this.isMaybe = isMaybe;
    this.isCompletable = isCompletable;
  }

  @Override public Type responseType() {
    return responseType;
  }

  @Override public Object adapt(Call<R> call) {
    Observable<Response<R>> responseObservable = new ResponseObservable<>(call);

    Observable<?> observable;
    // isResult is checked before isBody, so if both are set the Result wrapping wins.
    if (isResult) {
      observable = new ResultObservable<R>(responseObservable);
    } else if (isBody) {
      observable = new BodyObservable<R>(responseObservable);
    } else {
      observable = responseObservable;
    }

    Scheduler scheduler = this.scheduler;
    // With no scheduler the call runs on whichever thread subscribes, because ResponseObservable
    // executes it synchronously.
    if (scheduler != null) {
      observable = observable.subscribeOn(scheduler);
    }

    // The first true flag among Flowable, Single, Maybe and Completable decides the return type;
    // LATEST keeps only the newest item when the consumer falls behind.
    if (isFlowable) {
      return observable.toFlowable(BackpressureStrategy.LATEST);
    }
    if (isSingle) {
      return observable.singleOrError();
    }
    if (isMaybe) {
      return observable.singleElement();
    }
    if (isCompletable) {
      return observable.ignoreElements();
    }
    return observable;
  }
}
