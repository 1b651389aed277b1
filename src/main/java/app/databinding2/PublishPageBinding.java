/*
 * Binds the views of the user-publish fragment layout by looking each one up by id, with no
 * data-binding variables. inflate builds the layout and passes its root to bind. bind checks that
 * all four child views exist and wraps them, with the root, in a new instance. A missing view ends
 * in an exception that names its id.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dravovel.envmap.R;

public final class PublishPageBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView publishIcon;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView noDataText;

    public PublishPageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView publishIcon,
            @NonNull RecyclerView list, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull TextView noDataText) {
        this.rootView = rootView;
        this.publishIcon = publishIcon;
        this.list = list;
        this.refreshLayout = refreshLayout;
        this.noDataText = noDataText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PublishPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no parent layout parameters are generated and the root stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PublishPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so that the returned view is the layout root itself,
        // then attaches it by hand; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_user_publish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PublishPageBinding bind(@NonNull View rootView) {
        // id holds the id of the latest lookup, so after a break it names the view that was not
        // found.
        int id;
        missingId: {
            id = R.id.publishIcon;
            ImageView publishIcon = rootView.findViewById(id);
            if (publishIcon == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView list = rootView.findViewById(id);
            if (list == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.noDataText;
            TextView noDataText = rootView.findViewById(id);
            if (noDataText == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a root of any other type throws
            // ClassCastException.
            return new PublishPageBinding((ConstraintLayout) rootView, publishIcon, list,
                    refreshLayout, noDataText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
