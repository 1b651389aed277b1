/*
 * Receives the two company lookups from CompanyPresenter: credit items per company, and points
 * given as lists of floats.
 */
package envmap.company;

import app.base.mvp.BaseView;
import com.dravovel.envmap.model.CreditCompanyItem;

import java.util.List;

public interface CompanyCreditView extends BaseView {
    void showCreditPoints(List<CreditCompanyItem> points);

    void showCompanyPoints(List<List<Float>> points);
}
