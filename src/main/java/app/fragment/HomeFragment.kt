/*
 * Inflates the page through data binding and passes the binding's rvApp list to
 * MoreAppActivity.setupAppGrid to be filled. It then returns the binding's root as the fragment's
 * view.
 */
package app.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding2.AbstractAppListBinding
import app.ui.adapter.BaseFragment
import com.dravovel.envmap.R
import com.dravovel.envmap.ui.home.MoreAppActivity

/**
 * Tab 3 of MainActivity: the environment tools page (layout fragment_env_tools), the more-apps grid.
 */
class HomeFragment : BaseFragment() {

    private lateinit var binding: AbstractAppListBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_env_tools, container, false)
        MoreAppActivity.setupAppGrid(binding.rvApp)
        return binding.root
    }
}
