/*
 * Saves ads twice through AdManager and checks both the filtered list it exposes and the rows left
 * in its database.
 */
package app.ads.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.cache.SafeKeyGenerator;
import com.bumptech.glide.load.model.GlideUrl;
import com.dravovel.envmap.model.AdItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    @Test
    public void listsOnlyShownAdsInsideTheirTimeWindowWhoseImageIsCached() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Each window is measured in hours of 3,600,000 ms around now, so the later ad starts in
        // the future and the over ad has already ended.
        long now = System.currentTimeMillis(), hour = 3600_000L;
        AdItem active = ad(context, "http://ads/active.png", 1, now - hour, now + hour);
        AdItem noLink = ad(context, "http://ads/off.png", 0, now - hour, now + hour);
        // noLink has status 0 and no link, and is expected to stay out of the listed ads.
        noLink.linkUrl = null;
        AdManager manager = new AdManager(context);
        manager.saveAds(Arrays.asList(active, noLink,
                ad(context, "http://ads/later.png", 1, now + hour, now + 2 * hour),
                ad(context, "http://ads/over.png", 1, now - 2 * hour, now - hour)));
        active.linkUrl = "http://ads/new-link";
        // The second save carries only two ads, with the active ad's link changed.
        manager.saveAds(Arrays.asList(active, noLink));

        assertTrue(manager.hasAds());
        // Only the active ad is listed, and it carries the newer link, while the table still holds
        // four rows after both saves.
        assertEquals(1, manager.adItems.size());
        assertEquals("http://ads/new-link", manager.adItems.get(0).linkUrl);
        assertEquals(4, manager.database.query("tb_ad2", "").getCount());
    }

    /** An ad whose image sits in Glide's disk cache, where FileUtils.getCacheFile looks. */
    private static AdItem ad(Context context, String url, int status, long start, long end) throws Exception {
        // The file name is Glide's safe key of the url plus the .0 suffix of its disk-cache
        // entries. createNewFile must succeed, so each url is used only once per test.
        assertTrue(new File(Glide.getPhotoCacheDir(context), new SafeKeyGenerator().getSafeKey(new GlideUrl(url)) + ".0").createNewFile());
        AdItem item = new AdItem();
        item.imgUrl = url;
        item.linkUrl = url + "#link";
        item.status = status;
        item.startTime = start;
        item.endTime = end;
        item.delayTime = 5;
        return item;
    }
}
