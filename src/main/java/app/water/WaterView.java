/*
 * Receives WaterPresenter's results. Each method pairs the outputs of two chained requests into a
 * single call.
 */
package app.water;

import com.dravovel.envmap.bean.BlackWaterPoint;
import com.dravovel.envmap.bean.Rank;
import com.dravovel.envmap.bean.SurfaceWaterPoint;
import com.dravovel.envmap.bean.WaterIndex;

import app.base.mvp.BaseView;

import java.util.List;

public interface WaterView extends BaseView {

    void showWaterIndex(WaterIndex index, Rank rank);
    void showWaterPoints(List<SurfaceWaterPoint> surfaceWaters, List<BlackWaterPoint> blackPoints);

}
