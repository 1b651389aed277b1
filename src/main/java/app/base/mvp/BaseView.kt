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

    /**
     * BaseFragment implements this by returning bindToLifecycle().
     */
    fun <T> bindLifecycle(): b<T>
}
