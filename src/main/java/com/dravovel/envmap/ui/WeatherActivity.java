/*
 * Shows a timed weather screen for the current city, then moves on to MainActivity. onCreate binds
 * the layout and calls setupViews, which builds the three-second exit timer and the skip handler.
 * It then calls loadWeatherData, which fills the views from EnvApplication's HomePageData and
 * starts that timer, so setupViews must run first. Static maps turn AQI level names, weather icon
 * codes and season keys into drawables and colors, and getSeason picks the season key from the
 * current month. Both the timer's finish and a tap on tvNext open MainActivity and close this
 * screen.
 */
package com.dravovel.envmap.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.dravovel.envmap.EnvApplication;
import com.dravovel.envmap.R;
import com.dravovel.envmap.base.BaseActivity;
import com.dravovel.envmap.bean.Weather;
import com.dravovel.envmap.model.HomePageData;
import com.dravovel.envmap.util.StatusBarUtil;

import app.databinding2.WeatherHomeBinding;
import app.util.IndexUtil;
import app.util.Logger;
import app.util.StatusUtil;

import java.util.Calendar;
import java.util.HashMap;

public class WeatherActivity extends BaseActivity {
    /**
     * White icons keyed by weather icon code; updateWeatherDay2 and updateWeatherDay3 look up
     * Weather.icon here, so that code must be one of these keys.
     */
    public static HashMap<String, Integer> weatherIconsDay = new HashMap<String, Integer>();
    public static HashMap<String, Integer> weatherIconsNight = new HashMap<String, Integer>();
    //icon对应关系
    public static HashMap<String, Integer> weatherIconsAlt = new HashMap<String, Integer>();
    /**
     * Keyed by AQI level name; loadWeatherData fills aqiLevel from the first element returned by
     * IndexUtil.getLevelInfo, and a badge only shows when that name matches one of these six keys.
     */
    public static HashMap<String, Integer> aqiLevelIcons = new HashMap<>();
    /**
     * The four keys here and in seasonTextColors are exactly the strings getSeason can return, so
     * lookups with its result never miss.
     */
    public static HashMap<String, Integer> seasonBackgrounds = new HashMap<String, Integer>();
    public static HashMap<String, Integer> seasonTextColors = new HashMap<String, Integer>();
    public WeatherHomeBinding binding = null;
    /**
     * Created in setupViews and started at the end of loadWeatherData; onDestroy cancels it so no
     * tick or finish fires after the activity is gone.
     */
    public CountDownTimer exitTimer = null;
    static {
        aqiLevelIcons.put("优", R.drawable.aqi_level_icon);
        aqiLevelIcons.put("良", R.drawable.aqi_level_1);
        aqiLevelIcons.put("轻度污染", R.drawable.aqi_level_2);
        aqiLevelIcons.put("中度污染", R.drawable.aqi_level_3);
        aqiLevelIcons.put("重度污染", R.drawable.aqi_level_4);
        aqiLevelIcons.put("严重污染", R.drawable.aqi_level_5);

        //icon
        weatherIconsAlt.put("lei", R.drawable.leiyu);
        weatherIconsAlt.put("bingbao", R.drawable.bingbaodouyu);
        weatherIconsAlt.put("qing", R.drawable.duoyun);
        weatherIconsAlt.put("yu", R.drawable.xiaoyu);
        weatherIconsAlt.put("yujiaxue", R.drawable.yudjiaxue);
        weatherIconsAlt.put("shachen", R.drawable.shachen);
        weatherIconsAlt.put("yin", R.drawable.yintian);
        weatherIconsAlt.put("yun", R.drawable.yun);
        weatherIconsAlt.put("wu", R.drawable.wu);
        weatherIconsAlt.put("xue", R.drawable.xiaoxue);

        //白色图标
        weatherIconsDay.put("lei", R.drawable.leiyu_white_c);
        weatherIconsDay.put("bingbao", R.drawable.bingbao_white_c);
        weatherIconsDay.put("qing", R.drawable.duoyun_white_c);
        weatherIconsDay.put("yu", R.drawable.xiaoyu_white_c);
        weatherIconsDay.put("yujiaxue", R.drawable.yudjiaxue_white_c);
        weatherIconsDay.put("shachen", R.drawable.shachen_white_c);
        weatherIconsDay.put("yin", R.drawable.yintian_white_c);
        weatherIconsDay.put("yun", R.drawable.yun_white_c);
        weatherIconsDay.put("wu", R.drawable.wu_white_c);
        weatherIconsDay.put("xue", R.drawable.xiaoxue_white_c);

        //黑色图标
        weatherIconsNight.put("lei", R.drawable.leiyu_black_c);
        weatherIconsNight.put("bingbao", R.drawable.bingbao_npm_c);
        weatherIconsNight.put("qing", R.drawable.duoyun_black_c);
        weatherIconsNight.put("yu", R.drawable.xiaoyu_black_c);
        weatherIconsNight.put("yujiaxue", R.drawable.yudjiaxue_black_c);
        weatherIconsNight.put("shachen", R.drawable.shachen_black_c);
        weatherIconsNight.put("yin", R.drawable.yintian_black_c);
        weatherIconsNight.put("yun", R.drawable.xiaoyun_black_c);
        weatherIconsNight.put("wu", R.drawable.wu_black_c);

        seasonBackgrounds.put("chun", R.drawable.bg_city_map_top_spring);
        seasonBackgrounds.put("xia", R.drawable.bg_city_map_top_summer);
        seasonBackgrounds.put("qiu", R.drawable.bg_city_map_top_autumn);
        seasonBackgrounds.put("dong", R.drawable.bg_city_map_top_winter);

        seasonTextColors.put("chun", R.color.season_spring);
        seasonTextColors.put("xia", R.color.season_summer);
        seasonTextColors.put("qiu", R.color.season_autumn);
        seasonTextColors.put("dong", R.color.season_winter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.e(this, Color.TRANSPARENT, null);
        StatusUtil.initStatusBar(this);
        //使用databinding
        binding = DataBindingUtil.setContentView(this, R.layout.dialog_weather);
        // Must precede loadWeatherData, which ends with exitTimer.start() and would otherwise find
        // the timer null.
        setupViews();
        loadWeatherData();
    }

    /**
     * 获取本地数据，显示
     */
    public final void loadWeatherData() {
        // Requires a non-null cityAirIndex and at least three cityWeather entries: entry 0 fills
        // today, and entries 1 and 2 fill the next two days.
        HomePageData hpd = EnvApplication.Companion.getInstance().getHomePageData();
        HashMap<String, String> dataMap = new HashMap<>();
        dataMap.put("city", EnvApplication.Companion.getInstance().getCityName());
        dataMap.put("des", hpd.cityWeather.get(0).des);
        dataMap.put("temperature", hpd.cityWeather.get(0).temperature);
        dataMap.put("windDirection", hpd.cityWeather.get(0).windDirection);
        dataMap.put("windLevel", hpd.cityWeather.get(0).windLevel);
        dataMap.put("humidity", hpd.cityWeather.get(0).humidity);
        dataMap.put("icon", hpd.cityWeather.get(0).icon);
        // With no aqi value, neither aqi nor aqiLevel is put, so updateTodayWeather leaves the
        // level icon unchanged.
        if(hpd.cityAirIndex.aqi != null){
            dataMap.put("aqi", hpd.cityAirIndex.aqi);
            // Passes the first string of aqiDataArray with the aqi text and keeps only element 0
            // of the result, which serves as the key into aqiLevelIcons.
            String[] res = IndexUtil.getLevelInfo(getResources().getStringArray(R.array.aqiDataArray)[0], hpd.cityAirIndex.aqi);
            dataMap.put("aqiLevel", res[0]);
        }
        updateTodayWeather(dataMap);
        updateWeatherDay2(hpd.cityWeather.get(1));
        updateWeatherDay3(hpd.cityWeather.get(2));
        // Starts the three-second countdown only after every view has been filled.
        exitTimer.start();
    }

    @Override
    public void onDestroy() {
        // setupViews always assigns exitTimer during onCreate, so it is non-null here.
        exitTimer.cancel();
        super.onDestroy();
    }

    public final void setupViews(){
        binding.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancelling first stops onFinish from opening MainActivity a second time after
                // this tap.
                exitTimer.cancel();
                startMainActivity();
                // finish removes this screen, so Back from MainActivity does not return here.
                finish();
            }
        });
        // Runs for 3000 ms in total and ticks every 1000 ms.
        exitTimer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long l) {
                // Integer division truncates: l = 2999 shows 2s and l = 1500 shows 1s. The text is
                // str_env, two spaces, the seconds, then s.
                setCountdownText(getString(R.string.str_env)+"  " + l/1000+"s");
            }

            @Override
            public void onFinish() {
                exitTimer.cancel();
                startMainActivity();
                finish();
            }
        };
    }

    public final void startMainActivity() {
        // Uses the context field inherited from BaseActivity.
        Intent intent = new Intent(context, MainActivity.class);
        startActivity(intent);
    }

    public void updateTodayWeather(HashMap<String, String> vals) {
        // The season background is only applied when today's icon value is present.
        if(vals.get("icon") != null){
            Logger.logInfo("Weather", vals.get("icon"));
            binding.bgWeather.setBackgroundResource(seasonBackgrounds.get(getSeason()));
            // Padding is reset to zero after the background change, because a background drawable
            // can set the view's padding.
            binding.bgWeather.setPadding(0, 0, 0, 0);
        }
        // Hands the whole map to the layout binding, which reads the keys filled in
        // loadWeatherData.
        binding.setDataMap(vals);
        // 没有AQI数据时不设置等级图标
        Integer aqiIcon = aqiLevelIcons.get(vals.get("aqiLevel"));
        if(aqiIcon != null){
            binding.ivWeatherLevel.setImageResource(aqiIcon);
        }
        // Text colors follow the season; for example, July gives xia and so R.color.season_summer.
        binding.tvAirValue.setTextColor(ContextCompat.getColor(this, seasonTextColors.get(getSeason())));
        binding.tvUnit.setTextColor(ContextCompat.getColor(this, seasonTextColors.get(getSeason())));
        binding.tvWeather.setTextColor(ContextCompat.getColor(this, seasonTextColors.get(getSeason())));
        binding.tvMainWeather.setTextColor(ContextCompat.getColor(this, seasonTextColors.get(getSeason())));
        // The bias is edited on a copy cloned from the bgWeather ConstraintLayout and then applied
        // back to it.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(binding.bgWeather);
        // Spring and winter place clWeather higher (bias 0.30) than summer and autumn (0.45). In
        // January the key is dong, so the bias is 0.30.
        if(TextUtils.equals(getSeason(), "chun") || TextUtils.equals(getSeason(), "dong")){
            constraintSet.setVerticalBias(binding.clWeather.getId(), 0.30f);
        }else{
            constraintSet.setVerticalBias(binding.clWeather.getId(), 0.45f);
        }
        constraintSet.applyTo(binding.bgWeather);
    }

    public void updateWeatherDay2(Weather vals) {
        // A null entry leaves the second-day views as they are. A non-null icon code that is
        // missing from weatherIconsDay makes get return null, and unboxing it to the int argument
        // throws NullPointerException.
        if(vals != null){
            binding.ivSec.setImageResource(weatherIconsDay.get(vals.icon));
            binding.setSecDay(vals);
        }
    }

    public void updateWeatherDay3(Weather vals) {
        // Same rule as the second day: skipped when null, and the icon code must be a key of
        // weatherIconsDay.
        if(vals != null) {
            binding.ivThree.setImageResource(weatherIconsDay.get(vals.icon));
            binding.setThreeDay(vals);
        }
    }

    public void setCountdownText(String txt) {
        binding.tvNext.setText(txt);
    }

    /**
     * Calendar.MONTH is zero-based, so adding one gives 1 to 12; for example, March is 2 + 1 = 3,
     * which gives chun. Every month from 1 to 12 has a case, so the result is always one of the
     * four season keys.
     */
    public final String getSeason(){
        String jijie = "chun";
        Calendar cal = Calendar.getInstance();
        int month = cal.get(Calendar.MONTH) + 1;
        switch (month) {
            case 1:
            case 2:
            case 12:
                jijie = "dong";
                break;
            case 3:
            case 4:
            case 5:
                jijie = "chun";
                break;
            case 6:
            case 7:
            case 8:
                jijie = "xia";
                break;
            case 9:
            case 10:
            case 11:
                jijie = "qiu";
                break;
        }
        return jijie;
    }
}
