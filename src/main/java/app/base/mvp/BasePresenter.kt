/*
 * Keeps a nullable view reference that attachView sets and detachView clears, so callers must
 * null-check it.
 */
package app.base.mvp

abstract class BasePresenter<V> {

    @JvmField
    var mView: V? = null

    val view: V?
        @JvmName("view") get() = mView

    fun getView(): V? = mView

    open fun attachView(view: V) {
        mView = view
    }

    open fun detachView() {
        mView = null
    }
}
