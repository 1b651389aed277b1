/*
 * Builds a transformer that subscribes upstream on the io scheduler, delivers items on the Android
 * main thread and then applies the view's bindLifecycle transformer. bindLifecycle and
 * bindToLifecycle return this same full transformer, not just the lifecycle binding.
 */
package app.net;

import app.base.mvp.BaseView;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Transformers for API calls: run the request on the io scheduler, deliver on the main thread and
 * end the stream with the view's lifecycle.
 */
public class RxUtils {

    public static <T> ObservableTransformer<T, T> applySchedulers(final BaseView view) {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(view.<T>bindLifecycle());
            }
        };
    }

    public static <T> ObservableTransformer<T, T> bindLifecycle(BaseView view) {
        return applySchedulers(view);
    }

    public static <T> ObservableTransformer<T, T> bindToLifecycle(BaseView view) {
        return applySchedulers(view);
    }
}
