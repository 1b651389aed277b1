/*
 * Presenter that drives a CommentView through six server calls: loading the comment, favourite and
 * like lists, deleting a comment, and saving a favourite or like flag for an item. Each method
 * follows the same sequence: show the loading indicator, issue the request through ApiClient, pass
 * it through RxUtils.applySchedulers with the current view, and in the callback hide the indicator
 * before reporting either the data or an error. A reply counts as successful only when its error
 * field is 0 and its data is non-null. Anything else, including error 0 with null data, goes to
 * showError with the server's msg. getView() is read again inside every callback rather than
 * captured when the call starts.
 */
package app.comment;

import com.dravovel.envmap.bean.BaseResult;
import com.dravovel.envmap.model.CommentFavLikeItem;

import app.net.ApiCallback;
import app.net.ApiClient;
import app.net.RxUtils;
import app.base.mvp.BasePresenter;

import java.util.HashMap;
import java.util.List;

public class CommentPresenter extends BasePresenter<CommentView> {
    /**
     * Fetches the user's comments. The list goes to showCommentList unchanged, so an empty list
     * from the server is shown as an empty list, not as an error.
     */
    public void loadCommentList() {

        getView().showLoading();

        ApiClient.getInstance().getApi().commentList()
                .compose(RxUtils.applySchedulers(getView()))
                .subscribe(new ApiCallback<BaseResult<List<CommentFavLikeItem>>>() {
                    @Override
                    public void onSuccess(BaseResult<List<CommentFavLikeItem>> response) {
                        getView().hideLoading();

                        if (response.error == 0 && response.data != null) {
                            getView().showCommentList(response.data);
                        } else {
                            getView().showError(response.msg);
                        }
                    }

                    @Override
                    public void onFailure(String e) {
                        getView().hideLoading();
                        getView().showError(e);
                    }
                });
    }


    /**
     * Deletes the comment with the given id. The view hears only onActionSuccess, which carries no
     * id, so the view must update its own list. A reply with error 0 but null data still goes to
     * showError.
     */
    public void deleteComment(int id) {

        getView().showLoading();

        ApiClient.getInstance().getApi().deleteCommnet(id)
                .compose(RxUtils.applySchedulers(getView()))
                .subscribe(new ApiCallback<BaseResult<Object>>() {
                    @Override
                    public void onSuccess(BaseResult<Object> response) {
                        getView().hideLoading();

                        if (response.error == 0 && response.data != null) {
                            getView().onActionSuccess();
                        } else {
                            getView().showError(response.msg);
                        }
                    }

                    @Override
                    public void onFailure(String e) {
                        getView().hideLoading();
                        getView().showError(e);
                    }
                });
    }

    /**
     * Sends the favourite flag for item id as given. The flag is not checked here, so any int
     * reaches the server. The returned map is only tested for non-null and is otherwise ignored.
     */
    public void saveFav(int id, int isFav) {

        getView().showLoading();

        ApiClient.getInstance().getApi().saveFav(id, isFav)
                .compose(RxUtils.applySchedulers(getView()))
                .subscribe(new ApiCallback<BaseResult<HashMap<String, Integer>>>() {
                    @Override
                    public void onSuccess(BaseResult<HashMap<String, Integer>> response) {
                        getView().hideLoading();

                        if (response.error == 0 && response.data != null) {
                            getView().onActionSuccess();
                        } else {
                            getView().showError(response.msg);
                        }
                    }

                    @Override
                    public void onFailure(String e) {
                        getView().hideLoading();
                        getView().showError(e);
                    }
                });


    }

    /**
     * Same flow as saveFav, but against the like endpoint, with both arguments forwarded
     * unchanged. Its success signal, onActionSuccess, is shared with deleteComment and saveFav, so
     * the callback alone does not tell the view which action finished.
     */
    public void saveLike(int id, int isFav) {

        getView().showLoading();

        ApiClient.getInstance().getApi().saveLike(id, isFav)
                .compose(RxUtils.applySchedulers(getView()))
                .subscribe(new ApiCallback<BaseResult<HashMap<String, Integer>>>() {
                    @Override
                    public void onSuccess(BaseResult<HashMap<String, Integer>> response) {
                        getView().hideLoading();

                        if (response.error == 0 && response.data != null) {
                            getView().onActionSuccess();
                        } else {
                            getView().showError(response.msg);
                        }
                    }

                    @Override
                    public void onFailure(String e) {
                        getView().hideLoading();
                        getView().showError(e);
                    }
                });


    }

    /**
     * Loads the favourites into showFavList. It uses the same item type, CommentFavLikeItem, as
     * the comment and like lists.
     */
    public void loadFavList() {
        getView().showLoading();

        ApiClient.getInstance().getApi().favList()
                .compose(RxUtils.applySchedulers(getView()))
                .subscribe(new ApiCallback<BaseResult<List<CommentFavLikeItem>>>() {
                    @Override
                    public void onSuccess(BaseResult<List<CommentFavLikeItem>> response) {
                        getView().hideLoading();

                        if (response.error == 0 && response.data != null) {
                            getView().showFavList(response.data);
                        } else {
                            getView().showError(response.msg);
                        }
                    }

                    @Override
                    public void onFailure(String e) {
                        getView().hideLoading();
                        getView().showError(e);
                    }
                });
    }


    /**
     * Loads liked items into showLikeList. It differs from loadFavList only in the endpoint and
     * the view method it calls.
     */
    public void loadLikeList() {
        getView().showLoading();
        ApiClient.getInstance().getApi().likeList()
                .compose(RxUtils.applySchedulers(getView()))
                .subscribe(new ApiCallback<BaseResult<List<CommentFavLikeItem>>>() {
                    @Override
                    public void onSuccess(BaseResult<List<CommentFavLikeItem>> response) {
                        getView().hideLoading();

                        if (response.error == 0 && response.data != null) {
                            getView().showLikeList(response.data);
                        } else {
                            getView().showError(response.msg);
                        }
                    }

                    @Override
                    public void onFailure(String e) {
                        getView().hideLoading();
                        getView().showError(e);
                    }
                });
    }
}
