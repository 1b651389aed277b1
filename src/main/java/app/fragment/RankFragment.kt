package app.fragment

import app.ui.adapter.BaseFragment

/**
 * Rank tab; MainActivity declares a field of this type (tab 4) but never creates it.
 */
class RankFragment : BaseFragment()
