/*
 * Shows a full-screen, titleless dialog with a transparent window background, inflated through
 * data binding, whose one button dismisses it. It also keeps class-wide tables that map string
 * keys to drawable or color resource ids, filled once when the class loads. The binding exists
 * only after onCreate, which Dialog runs when the dialog is first shown, so view access must come
 * after that.
 */
package app.charts;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import app.databinding2.WeatherHomeBinding;

import java.util.HashMap;
import com.dravovel.envmap.R;

public class WeatherDialog extends Dialog{

    /**
     * These maps are public, static and mutable, so every dialog and any other class read and can
     * change the same maps.
     */
    public static HashMap<String, Integer> weatherIcons = new HashMap();
    public static HashMap<String, Integer> weatherBackgrounds = new HashMap();
    public static HashMap<String, Integer> weatherIconsSmall = new HashMap();
    public static HashMap<String, Integer> pollutionLevels = new HashMap();
    public static HashMap<String, Integer> seasonIcons = new HashMap();
    public static HashMap<String, Integer> seasonColors = new HashMap();
    public WeatherHomeBinding binding = null;

    /**
     * The context must be an Activity, because it is cast to one to become the owner activity; any
     * other Context throws ClassCastException here.
     */
    public WeatherDialog(Context ctx){
        super(ctx, R.style.NoTitleDialog);
        setOwnerActivity((Activity)ctx);
    }


    static {
        // Keys are the exact label text, so a lookup with any other spelling or with surrounding
        // spaces returns null.
        pollutionLevels.put("轻度污染", R.drawable.aqi_badge_light);
        pollutionLevels.put("良", R.drawable.aqi_badge_good);
        pollutionLevels.put("优", R.drawable.aqi_badge_excellent);
        pollutionLevels.put("中度污染", R.drawable.aqi_badge_moderate);
        pollutionLevels.put("重度污染", R.drawable.aqi_badge_heavy);
        pollutionLevels.put("严重污染", R.drawable.aqi_badge_severe);

        weatherIconsSmall.put("lei", R.drawable.weather_small_lei);
        weatherIconsSmall.put("bingbao", R.drawable.weather_small_bingbao);
        weatherIconsSmall.put("qing", R.drawable.weather_small_qing);
        weatherIconsSmall.put("yu", R.drawable.weather_small_yu);
        weatherIconsSmall.put("yujiaxue", R.drawable.weather_small_yujiaxue);
        weatherIconsSmall.put("shachen", R.drawable.weather_small_shachen);
        weatherIconsSmall.put("yin", R.drawable.weather_small_yin);
        weatherIconsSmall.put("yun", R.drawable.weather_small_yun);
        weatherIconsSmall.put("wu", R.drawable.weather_small_wu);
        weatherIconsSmall.put("xue", R.drawable.weather_small_xue);

        weatherIcons.put("lei", R.drawable.weather_big_lei);
        weatherIcons.put("bingbao", R.drawable.weather_big_bingbao);
        weatherIcons.put("qing", R.drawable.weather_big_qing);
        weatherIcons.put("yu", R.drawable.weather_big_yu);
        weatherIcons.put("yujiaxue", R.drawable.weather_big_yujiaxue);
        weatherIcons.put("shachen", R.drawable.weather_big_shachen);
        weatherIcons.put("yin", R.drawable.weather_big_yin);
        weatherIcons.put("yun", R.drawable.weather_big_duoyun);
        weatherIcons.put("wu", R.drawable.weather_big_wu);
        weatherIcons.put("xue", R.drawable.weather_big_xue);

        // This map holds nine keys and, unlike the two icon maps, has no "xue" entry, so
        // get("xue") returns null and unboxing that to int throws.
        weatherBackgrounds.put("lei", R.drawable.weather_bg_lei);
        weatherBackgrounds.put("bingbao", R.drawable.weather_bg_bingbao);
        weatherBackgrounds.put("qing", R.drawable.weather_bg_qing);
        weatherBackgrounds.put("yu", R.drawable.weather_bg_yu);
        weatherBackgrounds.put("yujiaxue", R.drawable.weather_bg_yujiaxue);
        weatherBackgrounds.put("shachen", R.drawable.weather_bg_shachen);
        weatherBackgrounds.put("yin", R.drawable.weather_bg_yin);
        weatherBackgrounds.put("yun", R.drawable.weather_bg_yun);
        weatherBackgrounds.put("wu", R.drawable.weather_bg_wu);


        seasonIcons.put("chun", R.drawable.season_icon_chun);
        seasonIcons.put("xia", R.drawable.season_icon_xia);
        seasonIcons.put("qiu", R.drawable.season_icon_qiu);
        seasonIcons.put("dong", R.drawable.season_icon_dong);


        seasonColors.put("chun", R.color.season_spring);
        seasonColors.put("xia", R.color.season_summer);
        seasonColors.put("qiu", R.color.season_autumn);
        seasonColors.put("dong", R.color.season_winter);



    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature must be requested before setContentView below, because the framework
        // rejects feature requests once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The layout is inflated with no parent and then passed to setContentView; binding stays
        // null until this line runs.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_weather, null, false);
        setContentView(binding.getRoot());

        setCanceledOnTouchOutside(true);
        // Removing the default window background leaves only the layout's own drawing, and the
        // MATCH_PARENT size lets it cover the whole screen.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // This call must come after binding is assigned, because the listener is attached to a
        // view reached through it.
        bindListeners();
    }

    public final void bindListeners() {
        binding.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Throws NullPointerException if called before the dialog has been created, because binding is
     * still null then.
     */
    public void setButtonText(String text){
        binding.tvNext.setText(text);
    }
}
