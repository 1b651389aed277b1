package app.base.mvp

import app.rxlifecycle.LifecycleTransformer as b

/**
 * MVPBase接口
 *
 */
interface BaseView {
    /**显示进度条 */
    fun showLoading()

    /**隐藏进度条 */
    fun hideLoading()

    /**显示提示信息 */
    fun showMessage(message: String?)

    /** Same as showMessage, under the names some presenters call. */
    fun showToast(message: String?) {
        showMessage(message)
    }

    fun showError(message: String?) {
        showMessage(message)
    }

    fun onError(message: String?) {
        showMessage(message)
    }

    /**
     * BaseFragment implements this by returning bindToLifecycle().
     */
    fun <T> bindLifecycle(): b<T>
}
