package app.weather.dialog.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class ShareDialogTest {

    @Test
    public void tappingAPlatformClosesTheBoardAndHandsOverItsPlatform() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicReference<ShareDialog.ShareItem> picked = new AtomicReference<>();
        ShareDialog dialog = new ShareDialog(activity).setOnShareClickListener((position, v, item) -> picked.set(item));
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();

        dialog.recyclerView.measure(0, 0);
        dialog.recyclerView.layout(0, 0, 1000, 2000);
        dialog.recyclerView.findViewHolderForAdapterPosition(3).itemView.performClick();

        assertEquals(ShareType.WX, picked.get().getType());
        assertEquals(SHARE_MEDIA.WEIXIN, picked.get().getMedia());
        assertFalse(dialog.isShowing());
    }
}
