/*
 * Sends the article screen's API requests and passes each outcome to the attached NewsView. Every
 * method takes the same path: it builds a call on the shared ApiClient service, applies RxUtils
 * schedulers bound to the view, and then treats error == 0 with non-null data as success and any
 * other result as a message to show. The load, delete and video methods wrap the request in
 * showLoading/hideLoading and hide the indicator on both success and error. The refresh methods
 * leave that indicator alone, because the fragment stops its own swipe spinner in
 * showBannerArticles. The fragment attaches itself before its first call and detaches in
 * onDestroyView.
 */
package app.fragment;

import com.dravovel.envmap.bean.Article;
import com.dravovel.envmap.bean.BaseResult;
import com.dravovel.envmap.bean.NewsCategory;

import app.base.mvp.BasePresenter;
import app.net.ApiCallback;
import app.net.ApiClient;
import app.net.RxUtils;

import java.util.HashMap;
import java.util.List;

public class ArticlePresenter extends BasePresenter<NewsView> {
  /**
   * Shows no loading indicator; on success, showCategories builds the tabs and starts the first
   * article load.
   */
  public void loadCategoryList() {
    ApiClient.getInstance().getApiService().categoryList()
        .compose(RxUtils.<BaseResult<List<NewsCategory>>>applySchedulers(getView()))
        .subscribe(new ApiCallback<BaseResult<List<NewsCategory>>>() {
          @Override
          public void onSuccess(BaseResult<List<NewsCategory>> result) {
            if (result.error == 0 && result.data != null) {
              getView().showCategories(result.data);
            } else {
              getView().showMessage(result.msg);
            }
          }

          @Override
          public void showError(String msg) {
            getView().showMessage(msg);
          }
        });
  }

  /**
   * Same as loadAllArticles except for the endpoint; page is one-based and rows is the page size,
   * 20 from the fragment.
   */
  public void loadMyArticles(int categoryId, int page, int rows) {
    getView().showLoading();
    ApiClient.getInstance().getApiService().newsMyList(categoryId, page, rows)
        .compose(RxUtils.<BaseResult<List<Article>>>applySchedulers(getView()))
        .subscribe(new ApiCallback<BaseResult<List<Article>>>() {
          @Override
          public void onSuccess(BaseResult<List<Article>> result) {
            // Hiding the indicator before the check means it closes whether the result is data or
            // a message.
            getView().hideLoading();
            if (result.error == 0 && result.data != null) {
              getView().showArticles(result.data);
            } else {
              getView().showMessage(result.msg);
            }
          }

          @Override
          public void showError(String msg) {
            getView().hideLoading();
            getView().showMessage(msg);
          }
        });
  }

  public void loadAllArticles(int categoryId, int page, int rows) {
    getView().showLoading();
    ApiClient.getInstance().getApiService().newsAllList(categoryId, page, rows)
        .compose(RxUtils.<BaseResult<List<Article>>>applySchedulers(getView()))
        .subscribe(new ApiCallback<BaseResult<List<Article>>>() {
          @Override
          public void onSuccess(BaseResult<List<Article>> result) {
            getView().hideLoading();
            if (result.error == 0 && result.data != null) {
              getView().showArticles(result.data);
            } else {
              getView().showMessage(result.msg);
            }
          }

          @Override
          public void showError(String msg) {
            getView().hideLoading();
            getView().showMessage(msg);
          }
        });
  }

  /**
   * Delivers to showBannerArticles, which replaces the list instead of appending as showArticles
   * does for later pages.
   */
  public void refreshMyArticles(int categoryId, int page, int rows) {
    ApiClient.getInstance().getApiService().newsMyList(categoryId, page, rows)
        .compose(RxUtils.<BaseResult<List<Article>>>applySchedulers(getView()))
        .subscribe(new ApiCallback<BaseResult<List<Article>>>() {
          @Override
          public void onSuccess(BaseResult<List<Article>> result) {
            if (result.error == 0 && result.data != null) {
              getView().showBannerArticles(result.data);
            } else {
              getView().showMessage(result.msg);
            }
          }

          @Override
          public void showError(String msg) {
            getView().showMessage(msg);
          }
        });
  }

  /**
   * Also used after publishing, with the category the publish screen returned.
   */
  public void refreshAllArticles(int categoryId, int page, int rows) {
    ApiClient.getInstance().getApiService().newsAllList(categoryId, page, rows)
        .compose(RxUtils.<BaseResult<List<Article>>>applySchedulers(getView()))
        .subscribe(new ApiCallback<BaseResult<List<Article>>>() {
          @Override
          public void onSuccess(BaseResult<List<Article>> result) {
            if (result.error == 0 && result.data != null) {
              getView().showBannerArticles(result.data);
            } else {
              getView().showMessage(result.msg);
            }
          }

          @Override
          public void showError(String msg) {
            getView().showMessage(msg);
          }
        });
  }

  /**
   * Success needs error == 0 and non-null data; only then does finishRefresh remove the row the
   * view recorded before calling.
   */
  public void deleteArticle2(int id) {
    getView().showLoading();
    ApiClient.getInstance().getApiService().deleteArticle(id)
        .compose(RxUtils.<BaseResult<Object>>applySchedulers(getView()))
        .subscribe(new ApiCallback<BaseResult<Object>>() {
          @Override
          public void onSuccess(BaseResult<Object> result) {
            getView().hideLoading();
            if (result.error == 0 && result.data != null) {
              getView().finishRefresh();
            } else {
              getView().showMessage(result.msg);
            }
          }

          @Override
          public void showError(String msg) {
            getView().hideLoading();
            getView().showMessage(msg);
          }
        });
  }

  /**
   * On success the map goes to showVideoInfo, which reads its "PlayURL" entry to start playback.
   */
  public void loadVideoInfo(String videoId) {
    getView().showLoading();
    ApiClient.getInstance().getApiService().vodGetVideoInfo(videoId)
        .compose(RxUtils.<BaseResult<HashMap<String, String>>>applySchedulers(getView()))
        .subscribe(new ApiCallback<BaseResult<HashMap<String, String>>>() {
          @Override
          public void onSuccess(BaseResult<HashMap<String, String>> result) {
            getView().hideLoading();
            if (result.error == 0 && result.data != null) {
              getView().showVideoInfo(result.data);
            } else {
              getView().showMessage(result.msg);
            }
          }

          @Override
          public void showError(String msg) {
            getView().hideLoading();
            getView().showMessage(msg);
          }
        });
  }
}
