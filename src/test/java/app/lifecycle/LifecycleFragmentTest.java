/*
 * Checks LifecycleFragment.lifecycle(), a transformer that ends a stream at the lifecycle step
 * matching the state in which the stream was bound. Bound while resumed, it ends on pause. Bound
 * while only started, it outlives the pause and ends on stop. Bound after destroy, it ends at once
 * with no values. Each test adds a bare subclass to a plain FragmentActivity, moves the activity
 * with an ActivityController and pushes values through a PublishSubject.
 */
package app.lifecycle;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import io.reactivex.observers.TestObserver;
import io.reactivex.subjects.PublishSubject;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LifecycleFragmentTest {

    /**
     * The subclass adds nothing, so only LifecycleFragment's behaviour is tested.
     */
    public static class PlainFragment extends LifecycleFragment {
    }

    private PlainFragment start(ActivityController<FragmentActivity> controller) {
        PlainFragment fragment = new PlainFragment();
        // setup() resumes the activity, and commitNow adds the view-less fragment synchronously,
        // so it is resumed when start returns.
        controller.setup().get().getSupportFragmentManager().beginTransaction().add(fragment, "f").commitNow();
        return fragment;
    }

    @Test
    public void streamBoundWhileResumedEndsOnPause() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        PlainFragment fragment = start(controller);
        PublishSubject<String> source = PublishSubject.create();
        TestObserver<String> observer = source.compose(fragment.<String>lifecycle()).test();

        source.onNext("while resumed");
        controller.pause();
        source.onNext("after pause");

        // The value sent after pause is dropped, so only the first one is seen.
        observer.assertValues("while resumed");
        observer.assertComplete();
    }

    @Test
    public void streamBoundWhileStartedOutlivesPauseAndEndsOnStop() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        PlainFragment fragment = start(controller);
        // Pausing before binding leaves the fragment only started.
        controller.pause();
        PublishSubject<String> source = PublishSubject.create();
        TestObserver<String> observer = source.compose(fragment.<String>lifecycle()).test();

        source.onNext("paused");
        assertFalse(observer.isTerminated());
        controller.stop();
        source.onNext("stopped");

        observer.assertValues("paused");
        assertTrue(observer.isTerminated());
    }

    @Test
    public void streamBoundAfterDetachEndsAtOnce() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        PlainFragment fragment = start(controller);
        // The fragment is fully destroyed before the stream is bound.
        controller.pause().stop().destroy();
        PublishSubject<String> source = PublishSubject.create();
        TestObserver<String> observer = source.compose(fragment.<String>lifecycle()).test();

        source.onNext("too late");

        observer.assertNoValues();
        observer.assertComplete();
    }
}
