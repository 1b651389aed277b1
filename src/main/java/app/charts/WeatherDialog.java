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

/**
 * Full-screen dialog with a transparent window background. The static tables map weather, season
 * and pollution-level keys to resource ids.
 */
public class WeatherDialog extends Dialog{

    /**
     * The three weather tables share the same string keys. A key missing from a table makes get
     * return null, and unboxing that null to int throws NullPointerException.
     */
    public static HashMap<String, Integer> weatherIcons = new HashMap();
    public static HashMap<String, Integer> weatherBackgrounds = new HashMap();
    public static HashMap<String, Integer> weatherIconsSmall = new HashMap();
    public static HashMap<String, Integer> pollutionLevels = new HashMap();
    public static HashMap<String, Integer> seasonIcons = new HashMap();
    public static HashMap<String, Integer> seasonColors = new HashMap();
    public WeatherHomeBinding binding = null;

    public WeatherDialog(Context ctx){
        super(ctx, 2131820771);
        // The cast requires ctx to be an Activity; any other Context throws ClassCastException
        // here.
        setOwnerActivity((Activity)ctx);
    }


    static {
        pollutionLevels.put("轻度污染", 2131230918);
        pollutionLevels.put("良", 2131230916);
        pollutionLevels.put("优", 2131230920);
        pollutionLevels.put("中度污染", 2131230917);
        pollutionLevels.put("重度污染", 2131230921);
        pollutionLevels.put("严重污染", 2131230919);

        weatherIconsSmall.put("lei", 2131231090);
        weatherIconsSmall.put("bingbao", 2131231089);
        weatherIconsSmall.put("qing", 2131231091);
        weatherIconsSmall.put("yu", 2131231096);
        weatherIconsSmall.put("yujiaxue", 2131231097);
        weatherIconsSmall.put("shachen", 2131231092);
        weatherIconsSmall.put("yin", 2131231095);
        weatherIconsSmall.put("yun", 2131231098);
        weatherIconsSmall.put("wu", 2131231093);
        weatherIconsSmall.put("xue", 2131231094);

        weatherIcons.put("lei", 2131231081);
        weatherIcons.put("bingbao", 2131231079);
        weatherIcons.put("qing", 2131231082);
        weatherIcons.put("yu", 2131231087);
        weatherIcons.put("yujiaxue", 2131231088);
        weatherIcons.put("shachen", 2131231083);
        weatherIcons.put("yin", 2131231086);
        weatherIcons.put("yun", 2131231080);
        weatherIcons.put("wu", 2131231084);
        weatherIcons.put("xue", 2131231085);

        weatherBackgrounds.put("lei", 2131231107);
        weatherBackgrounds.put("bingbao", 2131231102);
        weatherBackgrounds.put("qing", 2131231109);
        weatherBackgrounds.put("yu", 2131231120);
        weatherBackgrounds.put("yujiaxue", 2131231116);
        weatherBackgrounds.put("shachen", 2131231110);
        weatherBackgrounds.put("yin", 2131231115);
        weatherBackgrounds.put("yun", 2131231117);
        weatherBackgrounds.put("wu", 2131231111);


        seasonIcons.put("chun", 2131230832);
        seasonIcons.put("xia", 2131230835);
        seasonIcons.put("qiu", 2131230834);
        seasonIcons.put("dong", 2131230833);


        seasonColors.put("chun", 2131099722);
        seasonColors.put("xia", 2131099725);
        seasonColors.put("qiu", 2131099724);
        seasonColors.put("dong", 2131099723);



    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, or the window throws an AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // binding stays null until onCreate runs, so members that use it only work after the
        // dialog is first shown.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), 2131493039, null, false);
        setContentView(binding.getRoot());

        setCanceledOnTouchOutside(true);
        // The transparent background lets the inflated layout draw the visible frame, and
        // MATCH_PARENT makes the window fill the screen.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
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
     * Calling this before show() throws NullPointerException, because binding is still null.
     */
    public void setButtonText(String text){
        binding.tvNext.setText(text);
    }
}
