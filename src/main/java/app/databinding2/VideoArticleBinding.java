/*
 * Holds the views of a video article item, a delete text and a JzvdStd video player, passed in
 * already located by a subclass. It also has a public article field that the constructor leaves
 * null.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.jzvd.JzvdStd;

import com.dravovel.envmap.bean.Article;

public abstract class VideoArticleBinding extends ViewDataBinding{
    public final TextView deleteText;
    public final JzvdStd videoPlayer;
    public Article article;

    public VideoArticleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvDelete
        , JzvdStd videoplayer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteText = tvDelete;
        this.videoPlayer = videoplayer;
    }
}
