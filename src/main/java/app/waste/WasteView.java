/*
 * Receives WastePresenter's results: a city index, the hazardous-waste company groups and the
 * industrial producer list.
 */
package app.waste;

import com.dravovel.envmap.bean.ProduceCompany;
import com.dravovel.envmap.bean.RubbishIndex;
import com.dravovel.envmap.model.DangerAllCompnays;

import app.base.mvp.BaseView;

import java.util.List;

public interface WasteView extends BaseView {
    void showRubbishIndex(RubbishIndex index);

    void showDangerCompanies(DangerAllCompnays transport);

    void showIndustryCompanies(List<ProduceCompany> produce);
}
