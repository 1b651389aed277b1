/*
 * Gives the app's screens a shared base. Each lifecycle callback pushes the matching ActivityEvent
 * into one BehaviorSubject, and bindLifecycle hands that subject to LifecycleBinder so an Rx
 * stream can end at a chosen event. The loading and toast helpers keep the dialog in step with
 * messages. Title-bar clicks go to overridable hooks (handleBack, openSearch) that subclasses
 * replace.
 */
package com.dravovel.envmap.base;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.envmap.core.widget.TitleBarClickListener;
import app.lifecycle.ActivityEvent;
import app.lifecycle.LifecycleBinder;
import lib.loading.progress.ProgressHelper;
import app.rxlifecycle.LifecycleTransformer;
import app.util.ToastHelper;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Activity基类: context, loading dialog, toast messages, title-bar clicks and the Rx lifecycle
 * that ends a request with the activity (bindLifecycle, as the BaseView interfaces ask).
 */
public abstract class BaseActivity extends AppCompatActivity implements TitleBarClickListener {

    /**
     * Set to the activity itself in onCreate, so it is null before that call.
     */
    public Context context;

    /**
     * A BehaviorSubject replays its latest event to a new subscriber, so a stream bound late still
     * learns the current lifecycle stage.
     */
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        lifecycleSubject.onNext(ActivityEvent.CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleSubject.onNext(ActivityEvent.START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleSubject.onNext(ActivityEvent.RESUME);
    }

    @Override
    protected void onPause() {
        // On the way down the event is sent before the super call, the reverse of the way up, so
        // bound streams end while the activity is still in its earlier state.
        lifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        super.onDestroy();
    }

    public <T> LifecycleTransformer<T> bindLifecycle() {
        return LifecycleBinder.bindActivity(lifecycleSubject);
    }

    public void showLoading() {
        ProgressHelper.show(this);
    }

    public void hideLoading() {
        ProgressHelper.hide();
    }

    public void dismissLoading() {
        hideLoading();
    }

    public void showMessage(String message) {
        // A message ends any loading first, so the dialog is closed before the toast shows.
        hideLoading();
        ToastHelper.INSTANCE.showToast(message);
    }

    /** Title-bar back arrow. */
    @Override
    public void onBackClick() {
        handleBack();
    }

    /** Title-bar right button: the screen's search. */
    @Override
    public void onRightClick() {
        openSearch();
    }

    /**
     * The default back action only finishes the screen; a subclass overrides this to handle back
     * itself.
     */
    public void handleBack() {
        finish();
    }

    public void onLeftClick() {
    }

    public void onLoadError() {
    }

    public void showAiCityTip() {
    }

    public void openSearch() {
    }
}
