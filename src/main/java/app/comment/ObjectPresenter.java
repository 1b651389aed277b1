/*
 * Presenter with no members of its own, bound to a plain Object view.
 */
package app.comment;

import app.base.mvp.BasePresenter;

public class ObjectPresenter extends BasePresenter<Object> {
}
