/*
 * View binding for the no-data list fragment layout, holding its ConstraintLayout root, a
 * RecyclerView, a refresh layout and a no-data TextView. inflate builds the view tree and passes
 * it to bind. bind looks each child up by ID in a fixed order and throws as soon as one is absent,
 * naming the missing ID.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dravovel.envmap.R;

public final class NoDataListBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final SmartRefreshLayout srlRefresh;

    @NonNull
    public final TextView tvNoData;

    public NoDataListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvList,
            @NonNull SmartRefreshLayout srlRefresh, @NonNull TextView tvNoData) {
        this.rootView = rootView;
        this.rvList = rvList;
        this.srlRefresh = srlRefresh;
        this.tvNoData = tvNoData;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NoDataListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoDataListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false and added by hand only when asked, so bind always receives
        // the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_nodata_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NoDataListBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a break it names the view that was not
        // found.
        int id;
        missingId: {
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

            // All three lookups succeeded; the root must itself be a ConstraintLayout or this cast
            // throws.
            return new NoDataListBinding((ConstraintLayout) rootView, rvList, srlRefresh, tvNoData);
        }
        // Example: if R.id.srl_refresh is absent, the break leaves id at that value, and the
        // message carries that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
