/*
 * Wraps Glide loads into image views, avatar views and a video player's poster. Each method picks
 * its own placeholder and error drawables and skips or replaces a missing URL. detectImageType
 * guesses a file's image format from its first ten bytes.
 */
package app.util;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import app.charts.RoundedCornersTransform;

import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.dravovel.envmap.R;
import com.dravovel.envmap.bean.Article;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileInputStream;

public class ImageLoader {

    public static void loadImage(ImageView view, String url) {

        // A null URL leaves the view as it is: no placeholder, no error image.
        if (url == null) return;
        // 加载失败时显示的图片
        RequestOptions options = new RequestOptions()
                .transform(new RoundedCornersTransform(8))
                .placeholder(R.drawable.item_image_default)
                .error(R.drawable.image_load_failed);

        Glide.with(view.getContext()).load(url).apply(options).into(view);
    }

    public static void loadImageSimple(ImageView view, String url) {

        if (url == null) return;

        // 加载失败时显示的图片
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.image_default)
                .error(R.drawable.image_load_failed_simple);

        Glide.with(view.getContext()).load(url)
                .apply(options)
                .into(view);
    }

    // 文章列表加载封面，既有可能跟文章视频显示，也有可能是普通新闻文章显示
    public static void loadArticleCover(ImageView view, Article article) {
        if(article == null) return;

        String headUrl;

        if(!TextUtils.isEmpty(article.video)) {
            headUrl = article.cover;
        } else {
            if(article.pics.contains(",")) {
                // 多张图片的话显示第一张
                String[] imageArray = article.pics.split(",");
                headUrl = imageArray[0];
            } else {
                headUrl = article.pics;
            }
        }

        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.image_default)
                .error(R.drawable.image_load_failed_simple);

        Glide.with(view.getContext()).load(headUrl)
                .apply(options)
                .into(view);
    }

    public static void loadThumbnail(ImageView view, String url) {
        if (url == null) return;
        RequestBuilder<Drawable> request = Glide.with(view.getContext()).load(url);
        request.thumbnail(0.1f);
        request.placeholder(R.drawable.item_image_default)
                .error(R.drawable.image_load_failed)
                .into(view);
    }

    public static void loadAvatar(CircleImageView view, String url) {
        // A null or empty URL loads the default portrait directly. For a real URL, the same
        // drawable serves as both placeholder and error image.
        if (url == null || ("").equals(url)) {
            Glide.with(view.getContext()).load(R.drawable.noportrait_icon).into(view);
        } else {
            Glide.with(view.getContext()).load(url).
                    placeholder(R.drawable.noportrait_icon).
                    error(R.drawable.noportrait_icon).into(view);
        }
    }

    public static void loadVideoCover(JzvdStd videoPlayer, String url) {
        // A missing URL shows the failure image on the poster right away instead of attempting a
        // load.
        if (url == null || "".equals(url)) {

            Glide.with(videoPlayer.getContext()).load(R.drawable.image_load_failed_simple).centerCrop().into(videoPlayer.posterImageView);
        } else {
            Glide.with(videoPlayer.getContext()).load(url)
                    .centerCrop()
                    .placeholder(R.drawable.image_default)
                    .error(R.drawable.image_load_failed_simple)
                    .into(videoPlayer.posterImageView);
        }
    }

    /**
     * Returns "gif", "png", "jpg" or null for unknown or unreadable files. A read of fewer than
     * ten bytes also gives null, and any exception is swallowed into null.
     */
    public static String detectImageType(File srcFilePath) {
        byte[] b = new byte[10];  // 文件头读取结果

        try {
            FileInputStream imgFile = new FileInputStream(srcFilePath);
            int len = imgFile.read(b);
            imgFile.close();
            if (len == 10) {
                // The header tests run in order, and the first match wins.
                if (b[0] == 71 && b[1] == 73 && b[2] == 70)
                    return "gif";
                else if (b[1] == 80 && b[2] == 78 && b[3] == 71)
                    return "png";
                else if (b[6] == 74 && b[7] == 70 && b[8] == 73 && b[9] == 70)
                    return "jpg";
                else
                    return null;
            } else
                return null;
        } catch (Exception e) {
            return null;
        }
    }
}
