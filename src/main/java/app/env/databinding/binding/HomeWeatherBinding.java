/*
 * Reuses WeatherDetailBinding whole: the constructor only forwards the component and root view.
 * Every view field, variable and binding step comes from that class unchanged.
 */
package app.env.databinding.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding2.WeatherDetailBinding;

/**
 * Binding for layout/item_home_weather, the weather card of the monitor page. HomeBinding2 and
 * HomeBinding3 take this include as a WeatherBinding; the card has the views and variables of
 * WeatherDetailBinding, so it binds the same way.
 */
public class HomeWeatherBinding extends WeatherDetailBinding {

    public HomeWeatherBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
