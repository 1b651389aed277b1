/*
 * Screen contract for air data: a list of air points, or one air index together with its city
 * ranking.
 */
package envmap.air;

import com.dravovel.envmap.bean.AirIndex;
import com.dravovel.envmap.bean.AirPoint;
import com.dravovel.envmap.bean.Rank;

import app.base.mvp.BaseView;

import java.util.List;

public interface AirView extends BaseView {
    void showAirPoints(List<AirPoint> airPoints);

    void showAirIndex(AirIndex airIndex, Rank rank);
}
