/*
 * Serves as a base for presenters that observe a lifecycle: on ON_DESTROY it detaches itself from
 * the stored owner's lifecycle and clears that owner, while the resume and pause hooks do nothing.
 */
package com.dravovel.envmap.mvp

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import app.lifecycle2.ViewLifecycleOwner as BaseView

open class BasePresenter : LifecycleObserver {
    var owner: BaseView? = null

    /**
     * Works on the field, not on the callback argument; a second call finds owner null, skips
     * removal and leaves it null.
     */
    open fun unbindLifecycle() {
        owner?.let {
            owner?.lifecycle?.removeObserver(this)
        }
        owner = null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume(owner: LifecycleOwner) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause(owner: LifecycleOwner) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(owner: LifecycleOwner) {
        unbindLifecycle()
    }
}
