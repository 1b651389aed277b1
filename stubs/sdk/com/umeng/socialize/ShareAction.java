/*
 * Stand-in for the Umeng share SDK (not served). open() shows the share board, a plain dialog
 * listing the display list and the added buttons, and tells the ShareBoardlistener which entry
 * was picked. share() hands the web page to the platform's app on the host: an ACTION_SEND text
 * intent (subject = title, text = title + url), addressed to that app's package, started without
 * a chooser; the UMShareListener hears onStart, then onResult, or onError when no activity on
 * the host takes the intent.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.ArrayList;
import java.util.List;

public class ShareAction {
    private final Activity activity;
    private final List<SnsPlatform> board = new ArrayList<>();
    private ShareBoardlistener boardListener;
    private UMWeb web;
    private SHARE_MEDIA platform;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        for (SHARE_MEDIA media : list) {
            board.add(new SnsPlatform(media.getName(), media.name(), media));
        }
        return this;
    }

    /** Adds a button of the app's own to the board; the icons are not drawn by this stand-in. */
    public ShareAction addButton(String showWord, String keyword, String icon, String grayIcon) {
        board.add(new SnsPlatform(showWord, keyword, null));
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        this.boardListener = listener;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void open() {
        String[] words = new String[board.size()];
        for (int i = 0; i < words.length; i++) {
            words[i] = board.get(i).mShowWord;
        }
        new AlertDialog.Builder(activity)
                .setItems(words, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (boardListener != null) {
                            SnsPlatform picked = board.get(which);
                            boardListener.onclick(picked, picked.mPlatform);
                        }
                    }
                })
                .show();
    }

    public void share() {
        if (callback != null) {
            callback.onStart(platform);
        }
        String title = web.title == null ? "" : web.title;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, title.isEmpty() ? web.url : title + " " + web.url);
        if (platform != null) {
            intent.setPackage(platform.getPackageName());
        }
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            if (callback != null) {
                callback.onError(platform, e);
            }
            return;
        }
        if (callback != null) {
            // This stub reports onResult as soon as the send intent starts, not when the user
            // finishes sharing. The Umeng SDK reports the result the platform's app hands back.
            // onCancel is never called here.
            callback.onResult(platform);
        }
    }
}
