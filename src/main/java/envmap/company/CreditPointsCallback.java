/*
 * Delivers the credit point response to the view of the presenter it was given, sending the items
 * on success and the message otherwise.
 */
package envmap.company;

import app.net.ApiCallback;
import com.dravovel.envmap.bean.BaseResult;
import com.dravovel.envmap.model.CreditCompanyItem;

import java.util.List;

public class CreditPointsCallback extends ApiCallback<BaseResult<List<CreditCompanyItem>>> {
    /**
     * The view is looked up through this presenter when the response arrives, not when the
     * callback is built.
     */
    public final CompanyPresenter presenter;

    public CreditPointsCallback(CompanyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResult<List<CreditCompanyItem>> result) {
        if (result.error == 0 && result.data != null) {
            presenter.getView().showCreditPoints(result.data);
        } else {
            presenter.getView().showError(result.msg);
        }
    }

    @Override
    public void onError(String msg) {
        presenter.getView().showError(msg);
    }
}
