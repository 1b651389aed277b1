/*
 * Callbacks the soil screen implements to receive a soil index and the list of polluted points.
 */
package i.k0.a.n.soil;

import com.dravovel.envmap.bean.SoilIndex;
import com.dravovel.envmap.bean.SoilPollutePoint;

import app.base.mvp.BaseView;

import java.util.List;

public interface SoilView extends BaseView {

    void showSoilIndex(SoilIndex index);

    void showPollutePoints(List<SoilPollutePoint> pollutePoints);
}
