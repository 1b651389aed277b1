/*
 * Holds the main screen's views: a pull-to-refresh layout around a scrolling area, a top bar with
 * city text, an avatar and a publish image, and seven included section bindings. Each included
 * binding is registered as contained right after it is assigned, so pending work on this binding
 * also runs through them. Two text values live in mFirstText and mSecondText; plain getters read
 * them, and the setters are left abstract for a subclass to provide.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class MainFragmentBinding extends ViewDataBinding{
    public final AirIndexBinding2 includeAir;
    public String mFirstText;
    public final AbstractAppListSimpleBinding includeAll;
    public final ImageView publishImage;
    public final LinearLayout locationLayout;
    public final EnvIndexBinding includeNew;
    public final NestedScrollView monitorScrollView;
    public final SoilIndexBinding includeSoil;
    public final SmartRefreshLayout srlRefresh;
    public String mSecondText;
    public final CardListBinding includeSuishoupai;
    public final TextView cityText;
    public final CircleImageView mineAvatar;
    public final View topBarBackground;
    public final RubbishIndexBinding3 includeWaste;
    public final WaterDetailBinding includeWater;
    public final WeatherBinding includeWeather;

    public MainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AirIndexBinding2 air
        , AbstractAppListSimpleBinding all
        , ImageView ivPublish
        , LinearLayout layoutLocation
        , EnvIndexBinding newp
        , NestedScrollView nsvMon
        , SoilIndexBinding soil
        , SmartRefreshLayout srlRefresh
        , CardListBinding suishoupai
        , TextView tvCity
        , CircleImageView tvMine
        , View vTopBarBg
        , RubbishIndexBinding3 waste
        , WaterDetailBinding water
        , WeatherBinding weather
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeAir = air;
        // Each include is registered right after its field is set; leaving one out would stop that
        // section from being bound when this binding executes.
        setContainedBinding(this.includeAir);
        this.includeAll = all;
        setContainedBinding(this.includeAll);
        this.publishImage = ivPublish;
        this.locationLayout = layoutLocation;
        this.includeNew = newp;
        setContainedBinding(this.includeNew);
        this.monitorScrollView = nsvMon;
        this.includeSoil = soil;
        setContainedBinding(this.includeSoil);
        this.srlRefresh = srlRefresh;
        this.includeSuishoupai = suishoupai;
        setContainedBinding(this.includeSuishoupai);
        this.cityText = tvCity;
        this.mineAvatar = tvMine;
        this.topBarBackground = vTopBarBg;
        this.includeWaste = waste;
        setContainedBinding(this.includeWaste);
        this.includeWater = water;
        setContainedBinding(this.includeWater);
        this.includeWeather = weather;
        setContainedBinding(this.includeWeather);
    }
    /**
     * Returns mFirstText as stored, which is null until something assigns it; getSecondText
     * behaves the same way for mSecondText.
     */
    public String getFirstText() {
        return mFirstText;
    }

    public String getSecondText() {
        return mSecondText;
    }

    public abstract void setFirstText(String FirstText);
    public abstract void setSecondText(String SecondText);
}
