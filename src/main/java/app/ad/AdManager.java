/*
 * Stores ad items in the tb_ad table of the EnvMap database and shows the unshown ones in an
 * AdDialog. saveAds inserts new rows with is_show 0, and loadAds and hasAds read only rows still
 * at 0. markAdsShown sets every such row to 1 once the dialog's start button is tapped. The
 * DatabaseHelper is fetched in the constructor, so the other methods can use it at once.
 */
package app.ad;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;

import com.dravovel.envmap.model.AdItem;

import app.database.DatabaseHelper;
import app.util.Logger;

import java.util.ArrayList;
import java.util.List;

public class AdManager {

    public Context context;
    public DatabaseHelper database;
    public AdDialog dialog;
    public AdCloseListener listener;


    public AdManager(Context context) {
        this.context = context;
        init();
    }
    public final void init() {
        // 初始化数据库
        openDatabase();
    }

    public final void openDatabase() {
        database = DatabaseHelper.getInstance(context, "EnvMap");
    }

    public boolean hasAds() {
        // 判断本地是否有广告记录
        return loadAds().size()>0;
    }

    public void saveAds(List<AdItem> adItems) {
        // 保存广告列表到本地
        if(adItems==null||adItems.size()==0){return;}

        String sql;
        Cursor cursor;
        for(int i=0;i<adItems.size();i++) {


            // Duplicates are matched on img_url against every row, shown or not, so an ad already
            // marked shown is not inserted again and stays hidden.
            sql = "where img_url=" + DatabaseUtils.sqlEscapeString(String.valueOf(adItems.get(i).imgUrl));
            cursor = database.query("tb_ad", sql);
            if (cursor.getCount() == 0) {
                Logger.e("insert", adItems.get(i).imgUrl);
                ContentValues values = new ContentValues();
                values.put("img_url", adItems.get(i).imgUrl);
                values.put("link_url", adItems.get(i).linkUrl);
                values.put("is_show", 0);

                database.insert2("tb_ad", values);
            }
        }
    }

    public final List<AdItem> loadAds() {
        // 从本地读取未显示的广告列表
        List<AdItem> list = new ArrayList<>();
        String sql = "where is_show=0";
        Cursor cursor = database.query("tb_ad", sql);
        if (cursor.getCount() > 0) {
            // 遍历游标，读取广告信息
            while (cursor.moveToNext()) {
                AdItem item = new AdItem();
                item.imgUrl = cursor.getString(cursor.getColumnIndex("img_url"));
                item.linkUrl = cursor.getString(cursor.getColumnIndex("link_url"));
                list.add(item);
            }
        }

        return list;
    }

    public void markAdsShown() {
        // 将广告状态更新为已显示
        ContentValues cv = new ContentValues();
        cv.put("is_show", 1);
        // Updates all rows still at 0 in one statement, including any saved after the dialog
        // loaded its list.
        database.update("tb_ad", cv, "is_show=?", new String[]{"0"});
    }

    public void showAd(Context activity) {
        // 展示广告弹窗
        if (dialog == null) {

            // The first Context passed creates the dialog; later calls reuse it and ignore their
            // argument.
            dialog = new AdDialog(activity);

        }

        // Ads are marked shown only when an AdCloseListener is set. Without one they stay at
        // is_show 0 and appear again on the next showAd.
        dialog.setListener(new AdDialog.AdDialogListener() {
            @Override
            public void onAdClosed() {
                if (listener != null) {
                    markAdsShown();
                    listener.onAdClosed();
                }
            }
        });

        dialog.show();
        // Must follow show(), because the dialog's binding is created in onCreate during the first
        // show().
        dialog.showBanners(loadAds());
    }

    public void setListener(AdCloseListener listener) {
        this.listener = listener;
    }

    public interface AdCloseListener {
        void onAdClosed();
    }
}
