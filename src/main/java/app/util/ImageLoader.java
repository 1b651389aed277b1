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

        // A null URL leaves the view unchanged, so a recycled view keeps its previous image.
        if (url == null) return;
        // 2131230933: 加载失败时显示的图片
        RequestOptions options = new RequestOptions()
                .o0(new RoundedCornersTransform(8))
                .Y(R.drawable.item_image_default)
                .j(2131230933);

        Glide.t(view.getContext()).t(url).a(options).z0(view);
    }

    public static void loadImageSimple(ImageView view, String url) {

        if (url == null) return;

        // 2131230934: 加载失败时显示的图片
        RequestOptions options = new RequestOptions()
                .Y(R.drawable.image_default)
                .j(2131230934);

        Glide.t(view.getContext()).t(url)
                .a(options)
                .z0(view);
    }

    // 文章列表加载封面，既有可能跟文章视频显示，也有可能是普通新闻文章显示
    public static void loadArticleCover(ImageView view, Article article) {
        if(article == null) return;

        String headUrl;

        if(!TextUtils.isEmpty(article.video)) {
            headUrl = article.cover;
        } else {
            // Only video articles use the cover; others take the first entry of a comma separated
            // pics list, or the whole string when there is one.
            if(article.pics.contains(",")) {
                // 多张图片的话显示第一张
                String[] imageArray = article.pics.split(",");
                headUrl = imageArray[0];
            } else {
                headUrl = article.pics;
            }
        }

        RequestOptions options = new RequestOptions()
                .Y(R.drawable.image_default)
                .j(2131230934);

        Glide.t(view.getContext()).t(headUrl)
                .a(options)
                .z0(view);
    }

    public static void loadThumbnail(ImageView view, String url) {
        if (url == null) return;
        RequestBuilder<Drawable> request = Glide.t(view.getContext()).t(url);
        // The 0.1 thumbnail request is built on the same builder before the placeholder and error
        // images are chained, so it must stay ahead of the load into the view.
        request.K0(0.1f);
        request.Y(R.drawable.item_image_default)
                .j(2131230933)
                .z0(view);
    }

    public static void loadAvatar(CircleImageView view, String url) {
        // Null or empty URL loads the default portrait directly instead of a request that would
        // fail.
        if (url == null || ("").equals(url)) {
            Glide.t(view.getContext()).s(R.drawable.noportrait_icon).z0(view);
        } else {
            Glide.t(view.getContext()).t(url).
                    Y(R.drawable.noportrait_icon).
                    j(R.drawable.noportrait_icon).z0(view);
        }
    }

    public static void loadVideoCover(JzvdStd videoPlayer, String url) {
        // Without a URL the error image resource is loaded straight into the player's cover view.
        if (url == null || "".equals(url)) {

            Glide.t(videoPlayer.getContext()).s(2131230934).c().z0(videoPlayer.k0);
        } else {
            Glide.t(videoPlayer.getContext()).t(url)
                    .c()
                    .Y(R.drawable.image_default)
                    .j(2131230934)
                    .z0(videoPlayer.k0);
        }
    }

    public static String detectImageType(File srcFilePath) {
        byte[] b = new byte[10];  // 文件头读取结果

        try {
            FileInputStream imgFile = new FileInputStream(srcFilePath);
            int len = imgFile.read(b);
            imgFile.close();
            // Fewer than 10 bytes read means the header checks below could index unread slots, so
            // short files report no type.
            if (len == 10) {
                // Checks run in order and the first match wins; any other header, or any read
                // error, returns null.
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
