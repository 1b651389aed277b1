package app.base.mvp

abstract class BasePresenter<V : BaseView> {

    @JvmField
    var mView: V? = null

    val view: V?
        get() = mView

    open fun attachView(view: V) {
        mView = view
    }

    /**
     * After detaching, view is null, so callbacks must use view?. as the presenters here do.
     */
    open fun detachView() {
        mView = null
    }
}
