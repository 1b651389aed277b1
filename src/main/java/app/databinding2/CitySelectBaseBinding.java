/*
 * Holds the views of a city selection screen: a title bar with a back icon and a search view, a
 * full city list with a letter side bar and overlay text, and a separate search result list. Every
 * field is final and set once from views a subclass has located; the class declares no variables
 * and binds no data.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravovel.envmap.ui.cityselect.widget.SideLetterBar;

public abstract class CitySelectBaseBinding extends ViewDataBinding{
    public final ImageView leftIcon;
    public final RelativeLayout cityListLayout;
    public final LinearLayout searchResultLayout;
    public final RelativeLayout leftLayout;
    public final ListView allCityList;
    public final RecyclerView resultRecyclerView;
    public final SideLetterBar sideLetterBar;
    public final LinearLayout titleBar;
    public final TextView letterOverlayText;
    public final SearchView citySearchView;

    /**
     * Views are matched by position, not by name, so a subclass's super call must follow this
     * order. Swapping two arguments of the same type, such as the two RelativeLayouts, would still
     * compile but fill the wrong field.
     */
    public CitySelectBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivLeft
        , RelativeLayout layoutCityList
        , LinearLayout layoutSearchResult
        , RelativeLayout leftView
        , ListView listviewAllCity
        , RecyclerView rvResult
        , SideLetterBar sideLetterBar
        , LinearLayout titleBar
        , TextView tvLetterOverlay
        , SearchView tvSearch
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = ivLeft;
        this.cityListLayout = layoutCityList;
        this.searchResultLayout = layoutSearchResult;
        this.leftLayout = leftView;
        this.allCityList = listviewAllCity;
        this.resultRecyclerView = rvResult;
        this.sideLetterBar = sideLetterBar;
        this.titleBar = titleBar;
        this.letterOverlayText = tvLetterOverlay;
        this.citySearchView = tvSearch;
    }
}
