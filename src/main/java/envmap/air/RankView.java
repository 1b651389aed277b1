/*
 * View contract that receives a single Rank to display.
 */
package envmap.air;

import com.dravovel.envmap.bean.Rank;

import app.base.mvp.BaseView;

public interface RankView extends BaseView {
    void showRank(Rank rank);
}
