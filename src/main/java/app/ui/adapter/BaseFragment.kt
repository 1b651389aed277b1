/*
 * A base fragment that implements BaseView: loading and messages go through ProgressHelper and
 * ToastHelper, and bindLifecycle returns the fragment's lifecycle() transformer. It reports
 * changes in user visibility to onUserVisibilityChanged from two sources, onResume/onPause and
 * setUserVisibleHint, so subclasses get one hook for both.
 */
package app.ui.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.lifecycle.LifecycleFragment
import app.base.mvp.BaseView
import lib.loading.progress.ProgressHelper
import app.util.ToastHelper
import app.rxlifecycle.LifecycleTransformer as b

/**
 * Fragment基类
 *
 */
abstract class BaseFragment : LifecycleFragment(), BaseView {


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)

    }



    override fun onResume() {
        super.onResume()
        // Reports only while the hint says visible, so a fragment that resumes while its hint is
        // false is not reported as shown.
        if (userVisibleHint) {
            onUserVisibilityChanged(true, false)
        }
    }

    override fun onPause() {
        super.onPause()
        if (userVisibleHint) {
            onUserVisibilityChanged(false, false)
        }
    }



    override fun showMessage(message: String?) {
        // Dismisses any shown progress before the toast, so showing a message also ends the
        // loading state.
        ProgressHelper.hide()
        ToastHelper.showToast(message)
    }

    override fun showLoading() {
        ProgressHelper.show(context)
    }

    override fun hideLoading() {
        ProgressHelper.hide()
    }


    override fun <T> bindLifecycle(): b<T> {
        return lifecycle()
    }

    /**
     * @param isHappenedInSetUserVisibleHintMethod: true：由setUserVisibleHint调用；false：由onResume/onPause调用
     */
    open fun onUserVisibilityChanged(isVisibleToUser: Boolean, isHappenedInSetUserVisibleHintMethod: Boolean) {

    }

    /**
     * Invoked when the fragment's visibility changes.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Before the fragment is resumed, the hint change is left for onResume to report.
        if (isResumed) {
            onUserVisibilityChanged(isVisibleToUser, true)
        }
    }
}
