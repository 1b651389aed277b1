/*
 * Adapts an RxJava Observer to callbacks. Each item goes to onSuccess. onError(Throwable) passes
 * the exception's message, which may be null, to onFailure, then to onError(String), then to
 * showError, which is empty. Overriding any link stops the calls below it. onSubscribe and
 * onComplete do nothing.
 */
package app.net;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of an API call. The response (a BaseResult, whose error code the caller checks) goes
 * to onSuccess; a failed request (network, HTTP status, unreadable body) goes to the failure
 * method the caller overrides: onFailure, onError or showError.
 */
public abstract class ApiCallback<T> implements Observer<T> {

    public abstract void onSuccess(T model);

    public void onFailure(String msg) {
        onError(msg);
    }

    public void onError(String msg) {
        showError(msg);
    }

    public void showError(String msg) {
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onFailure(e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
