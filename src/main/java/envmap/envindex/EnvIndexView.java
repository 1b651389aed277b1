/*
 * Receives the full list of index entries loaded by EnvIndexPresenter.
 */
package envmap.envindex;

import app.base.mvp.BaseView;
import com.dravovel.envmap.model.EnvIndexAndRankItem;

import java.util.List;

public interface EnvIndexView extends BaseView {
    void showEnvIndexes(List<EnvIndexAndRankItem> items);
}
