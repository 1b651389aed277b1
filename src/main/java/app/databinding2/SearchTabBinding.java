/*
 * View holder for the news tab fragment layout. inflate inflates the layout, optionally adds it to
 * a parent, and hands it to bind. bind looks up five required child views by id and returns a
 * holder with typed references. A missing view stops bind with a NullPointerException that names
 * the first id not found. Unlike the other bindings, it does not extend ViewDataBinding and holds
 * no data or dirty state.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import de.hdodenhof.circleimageview.CircleImageView;
import com.dravovel.envmap.R;

public final class SearchTabBinding {
    public final ConstraintLayout rootView;

    public final CircleImageView ivRight;
    public final RelativeLayout search;
    public final SmartTabLayout tablayout;
    public final TextView tvSearch;
    public final ViewPager viewpager;

    public SearchTabBinding(ConstraintLayout rootView, CircleImageView ivRight,
            RelativeLayout search, SmartTabLayout tablayout, TextView tvSearch,
            ViewPager viewpager) {
        this.rootView = rootView;
        this.ivRight = ivRight;
        this.search = search;
        this.tablayout = tablayout;
        this.tvSearch = tvSearch;
        this.viewpager = viewpager;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static SearchTabBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the result is not attached to any view group.
        return inflate(inflater, null, false);
    }

    public static SearchTabBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflation itself never attaches, so the returned view is always the layout root, not the
        // parent. When attaching is requested, addView does it afterward, and bind still receives
        // that root.
        View root = inflater.inflate(R.layout.fragment_env_news_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SearchTabBinding bind(View rootView) {
        // id is overwritten before each lookup, so when a lookup fails it still holds the id of
        // the missing view.
        int id = R.id.iv_right;
        CircleImageView ivRight = (CircleImageView) rootView.findViewById(id);
        if (ivRight != null) {
            id = R.id.search;
            RelativeLayout search = (RelativeLayout) rootView.findViewById(id);
            if (search != null) {
                id = R.id.tablayout;
                SmartTabLayout tablayout = (SmartTabLayout) rootView.findViewById(id);
                if (tablayout != null) {
                    id = R.id.tv_search;
                    TextView tvSearch = (TextView) rootView.findViewById(id);
                    if (tvSearch != null) {
                        id = R.id.viewpager;
                        ViewPager viewpager = (ViewPager) rootView.findViewById(id);
                        if (viewpager != null) {
                            // The root itself is cast to ConstraintLayout; a root of another type
                            // throws ClassCastException here.
                            return new SearchTabBinding((ConstraintLayout) rootView, ivRight, search,
                                    tablayout, tvSearch, viewpager);
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
