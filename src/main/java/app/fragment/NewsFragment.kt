/*
 * Inflates fragment_news into a BaseBinding and returns its root view. initView runs right after
 * the binding is assigned.
 */
package app.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding2.BaseBinding
import app.ui.adapter.BaseFragment
import com.dravovel.envmap.R

class NewsFragment :  BaseFragment(){
    lateinit var binding: BaseBinding

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_news, container, false)
        initView()
        return binding.root
    }

    /**
     * Called only from onCreateView after binding is set, so binding is initialised here.
     */
    fun initView() {

    }

}
