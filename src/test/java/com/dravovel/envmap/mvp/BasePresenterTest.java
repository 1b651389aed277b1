/*
 * Checks that BasePresenter, observing a view's lifecycle, drops its owner once that lifecycle is
 * destroyed. A hand-driven LifecycleRegistry delivers the events, so no activity or fragment is
 * built.
 */
package com.dravovel.envmap.mvp;

import static org.junit.Assert.assertNull;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.lifecycle2.ViewLifecycleOwner;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BasePresenterTest {

    static class PlainView implements ViewLifecycleOwner {
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }

    @Test
    public void theViewsDestructionLetsGoOfTheView() {
        PlainView view = new PlainView();
        BasePresenter presenter = new BasePresenter();
        presenter.setOwner(view);
        // The observer is added while the registry is still at INITIALIZED. Moving to RESUMED
        // therefore delivers ON_CREATE, ON_START and ON_RESUME, and the later ON_DESTROY arrives
        // after ON_PAUSE and ON_STOP, in the order a real screen goes through.
        view.registry.addObserver(presenter);
        view.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);

        view.registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);

        assertNull(presenter.getOwner());
    }
}
