/*
 * Stores ad entries in table tb_ad2, picks the ones active right now whose image is already
 * cached, and shows them in an AdDialog with a countdown per page. saveAds inserts or updates rows
 * keyed by img_url. loadActiveAds fills adItems once, and for rows that are not yet expired but
 * have no image file it starts a background download, so they can qualify on a later load. show()
 * needs adItems filled through hasAds or loadActiveAds first. The listener's onDismiss is called
 * only from the close button, not when a countdown ends.
 */
package app.ads.banner;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;

import com.dravovel.envmap.model.AdItem;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import app.database.DatabaseHelper;
import app.databinding.R;
import app.util.FileUtils;
import app.util.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AdManager {
    public Context context;
    public DatabaseHelper database;
    public AdDialog dialog;
    public List<AdItem> adItems;

    public AdManagerListener listener;

    public CountDownTimer countDownTimer;

    public AdManager(Context context) {
        this.context = context;
        initialize();
    }

    public final void initialize() {
        openDatabase();
    }

    public final void openDatabase() {
        database = DatabaseHelper.getInstance(context, "EnvMap");
    }

    /**
     * adItems is reloaded only while it is empty, so once a load finds ads, later calls reuse that
     * list without querying again.
     */
    public boolean hasAds() {
        loadActiveAds();
        return adItems.size() > 0;
    }

    /**
     * A null or empty list changes nothing. For each item a missing img_url row is inserted;
     * otherwise each matching row is compared field by field and updated by id when anything
     * differs.
     */
    public void saveAds(List<AdItem> adItems) {
        if (adItems == null || adItems.size() == 0) return;
        for (int i = 0; i < adItems.size(); i++) {
            // 单引号转义，防止拼接出错误的SQL
            String SQL = "where img_url='" + String.valueOf(adItems.get(i).imgUrl).replace("'", "''") + "'";
            Cursor cursor = database.query("tb_ad2", SQL);
            ContentValues values = new ContentValues();
            values.put("img_url", adItems.get(i).imgUrl);
            values.put("link_url", adItems.get(i).linkUrl);
            values.put("start_time", adItems.get(i).startTime);
            values.put("end_time", adItems.get(i).endTime);
            values.put("delay_time", adItems.get(i).delayTime);
            values.put("status", adItems.get(i).status);
            Logger.logInfo("AdManager", "count:" + cursor.getCount());
            if (cursor.getCount() == 0) {
                //insert
                Logger.logInfo("insert", adItems.get(i).imgUrl);
                database.insert2("tb_ad2", values);
                Logger.logInfo("AdManager", "insert:" + adItems.get(i).imgUrl);
            } else {
                while (cursor.moveToNext()) {
                    String imgUrl = cursor.getString(cursor.getColumnIndex("img_url"));
                    String linkUrl = cursor.getString(cursor.getColumnIndex("link_url"));
                    long startTime = cursor.getLong(cursor.getColumnIndex("start_time"));
                    long endTime = cursor.getLong(cursor.getColumnIndex("end_time"));
                    long delayTime = cursor.getInt(cursor.getColumnIndex("delay_time"));
                    int status = cursor.getInt(cursor.getColumnIndex("status"));
                    // The link comparison treats two nulls as equal, so an item with no link does
                    // not force an update on every save.
                    if (!imgUrl.equals(adItems.get(i).imgUrl)
                            || !(linkUrl == null ? adItems.get(i).linkUrl == null : linkUrl.equals(adItems.get(i).linkUrl))
                            || startTime != adItems.get(i).startTime
                            || endTime != adItems.get(i).endTime
                            || delayTime != adItems.get(i).delayTime
                            || status != adItems.get(i).status) {
                        //update
                        int id = cursor.getInt(cursor.getColumnIndex("id"));
                        database.update("tb_ad2", values, "id=?", new String[]{id + ""});
                        Logger.logInfo("AdManager", "update:" + adItems.get(i).imgUrl);
                    }
                }
            }
        }
    }

    /**
     * Rows with status=1 are read only when adItems is empty. A row is added only when the current
     * time lies strictly between start_time and end_time and its image file exists in the cache.
     */
    public final void loadActiveAds() {
        if (adItems == null)
            adItems = new ArrayList<>();
        if (adItems.size() == 0) {
            //load
            String SQL = "where status=1";
            Cursor cursor = database.query("tb_ad2", SQL);
            if (cursor.getCount() > 0) {
                //exist
                while (cursor.moveToNext()) {
                    long startTime = cursor.getLong(cursor.getColumnIndex("start_time"));
                    long endTime = cursor.getLong(cursor.getColumnIndex("end_time"));
                    String imgUrl = cursor.getString(cursor.getColumnIndex("img_url"));
                    File cacheFile = FileUtils.getCacheFile(imgUrl);
                    if (cacheFile == null) {
                        Logger.logInfo("AdManager", imgUrl + ":" + "null");
                    }
                    long nowTime = System.currentTimeMillis();
                    // Example: with start 1000, end 5000 and a cached file, a time of 3000 adds
                    // the item, while 5000 or 1000 does not.
                    if (nowTime > startTime && nowTime < endTime && cacheFile != null) {
                        Logger.logInfo("AdManager", cacheFile.getPath());
                        AdItem item = new AdItem();
                        item.imgUrl = imgUrl;
                        item.linkUrl = cursor.getString(cursor.getColumnIndex("link_url"));
                        item.startTime = startTime;
                        item.endTime = endTime;
                        item.delayTime = cursor.getInt(cursor.getColumnIndex("delay_time"));
                        adItems.add(item);
                    } else {
                        // Uncached images are fetched for rows not yet ended, including rows whose
                        // start is still in the future, so they can be ready once the window
                        // opens.
                        if (cacheFile == null && nowTime < endTime) {
                            //下载图片
                            cacheImage(imgUrl);
                        }
                    }
                }
            }
        }
    }

    /**
     * Glide preloads the image into its disk cache, skipping the memory cache. Both callbacks
     * return false so that Glide carries on with its normal handling, and success is only logged.
     */
    public final void cacheImage(String url) {
        RequestBuilder builder = com.bumptech.glide.Glide.with(context).load(url)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        builder.listener(new RequestListener() {
            @Override
            public boolean onResourceReady(Object resource, Object model, Target target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                Drawable drawable = (Drawable) resource;
                logCacheSuccess();
                return false;
            }

            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                return false;
            }

            public boolean logCacheSuccess() {
                Logger.logInfo("AdManager", "cache success");
                return false;
            }
        });
        builder.preload();
    }

    /**
     * The timer ticks every 1000 ms and writes the seconds left into the close button. Integer
     * division truncates, so 4999 ms shows 4s. When it finishes it dismisses the dialog, which
     * must already exist.
     */
    public final void createCountDownTimer(long t) {
        countDownTimer = new CountDownTimer(t, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                dialog.setText(context.getString(R.string.time_countdown) + "  " + (millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish() {
                dialog.dismiss();
            }
        };
    }

    /**
     * The dialog is reused across calls, but its listener is replaced each time. show() comes
     * before setAdItems because the dialog's binding is created during show().
     */
    public void show(Context activity) {
        if (dialog == null)
            dialog = new AdDialog(activity);
        dialog.setListener(new AdDialog.AdDialogListener() {
            @Override
            public void onCloseClick() {
                if (listener != null) {
                    listener.onDismiss();
                }
            }

            @Override
            public void onPageShown(int index) {
                // The previous timer is cancelled before a new one starts, so only one countdown
                // runs. Example: a delayTime of 5 gives a 5000 ms timer for that page.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                createCountDownTimer(adItems.get(index).delayTime * 1000);
                countDownTimer.start();
            }
        });
        dialog.show();
        dialog.setAdItems(adItems);
    }

    public interface AdManagerListener {
        void onDismiss();
    }

    public void setListener(AdManagerListener listener) {
        this.listener = listener;
    }
}
