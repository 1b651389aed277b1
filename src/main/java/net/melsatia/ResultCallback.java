/*
 * Callback for an operation that yields a T or an ErrorResult; the start and end hooks default to
 * no-ops, and the UI-thread variants forward directly to onSuccess and onFailure.
 */
package net.melsatia;

import lib.sdk.net.ErrorResult;

public abstract class ResultCallback<T> {

    public void onDidStart() {
    }

    abstract public void onSuccess(T result);

    abstract public void onFailure(ErrorResult errorResult);

    public void onDidEnd() {
    }

    public void onSuccessForUiThread(T result) {
        onSuccess(result);
    }

    public void onFailureForUiThread(ErrorResult errorResult) {
        onFailure(errorResult);
    }

}
