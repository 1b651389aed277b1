/*
 * View contract for the video list: pages come through showArticles and a video's play info
 * through showPlayInfo.
 */
package app.home.video;

import com.dravovel.envmap.bean.Article;

import app.base.mvp.BaseView;

import java.util.HashMap;
import java.util.List;

public interface VideoView extends BaseView {
    void showArticles(List<Article> articles);

    void showPlayInfo(HashMap<String, String> info);
}
