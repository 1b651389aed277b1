/*
 * Keeps references to a map detail screen's map view, scrolling comment panel, title bar and
 * location text view. A subclass passes all four in, and each is stored once after the base
 * binding is built.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.TextureMapView;
import com.dravovel.envmap.view.TitleBar;

public abstract class MapDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextureMapView mapView;
    @NonNull
    public final NestedScrollView nsvComment;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvLocation;

    /**
     * Every view argument has a different type, so a misordered call fails to compile instead of
     * binding the wrong view.
     */
    public MapDetailBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
                            @NonNull TextureMapView mapView,
                            @NonNull NestedScrollView nsvComment,
                            @NonNull TitleBar titleBar,
                            @NonNull TextView tvLocation) {
        super(bindingComponent, root, localFieldCount);
        this.mapView = mapView;
        this.nsvComment = nsvComment;
        this.titleBar = titleBar;
        this.tvLocation = tvLocation;
    }
}
