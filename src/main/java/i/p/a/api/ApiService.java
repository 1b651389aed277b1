/*
 * Receives display and response notifications as a callback stub and forwards each one to the
 * registered listener on the main thread.
 */
package i.p.a.api;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.laiwang.sdk.message.LWMessage;
import com.laiwang.sdk.openapi.LWAPIAccount;

public class ApiService extends ApiCallback.CallbackStub {
	public Handler mainHandler = new Handler(Looper.getMainLooper());
	public LWAPIAccount account;
	public ApiListener.ApiListenerAdapter callback;

	public void setCallback(ApiListener.ApiListenerAdapter iApiCallback) {
		this.callback = iApiCallback;
	}

	public void setAccount(LWAPIAccount lwAPIAccount) {
		this.account = lwAPIAccount;
	}

	public int notifyDisplay(final LWMessage message) throws RemoteException {
		// Posting lets the caller get 0 at once; the listener runs later, after the caller has
		// already returned.
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				// The callback is read when the task runs, not when it is posted, so an event
				// arriving just before setCallback(null) is dropped.
				if (callback != null) {
					callback.onDisplay(message.o());
				}
			}
		});
		return 0;
	}

	public int notifyResponse(final int eventResult) throws RemoteException {
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				if (callback != null) {
					callback.onResponceAnswer(eventResult);
				}
			}
		});
		return 0;
	}
}
