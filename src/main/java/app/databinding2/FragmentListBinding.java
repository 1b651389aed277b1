/*
 * Hand-written view binding for the refresh-list fragment layout. inflate builds the view tree,
 * and bind looks up the publish icon, list, refresh container and empty-state text by id, then
 * wraps them in one holder with final fields. The root must be a ConstraintLayout, and a missing
 * required view raises an exception that names its id.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dravovel.envmap.R;

public final class FragmentListBinding {
  public final ConstraintLayout rootView;

  public final ImageView ivPublish;

  public final RecyclerView rvList;

  public final SmartRefreshLayout srlRefresh;

  public final TextView tvNoData;

  public FragmentListBinding(ConstraintLayout rootView, ImageView ivPublish,
      RecyclerView rvList, SmartRefreshLayout srlRefresh,
      TextView tvNoData) {
    this.rootView = rootView;
    this.ivPublish = ivPublish;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
    this.tvNoData = tvNoData;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentListBinding inflate(LayoutInflater inflater) {
    // Passes no parent, so the root element's layout parameters are not resolved against one.
    return inflate(inflater, null, false);
  }

  public static FragmentListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view afterwards; with attachToParent true, a null parent
    // throws when addView is called.
    View root = inflater.inflate(R.layout.fragment_refresh_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentListBinding bind(View rootView) {
    int id;
    // id always holds the last id looked up, so breaking out of this block lets the code below
    // report exactly the view that was missing.
    missingId: {
      id = R.id.iv_publish;
      ImageView ivPublish = rootView.findViewById(id);
      if (ivPublish == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = rootView.findViewById(id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      return new FragmentListBinding((ConstraintLayout) rootView, ivPublish, rvList, srlRefresh,
          tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
