package app.home

import app.base.mvp.BasePresenter
import app.base.mvp.BaseView

/**
 * 主Presenter
 *
 * @constructor Create empty Main presenter
 */
class MainPresenter: BasePresenter<BaseView>()
