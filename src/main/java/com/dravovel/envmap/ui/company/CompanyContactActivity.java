/*
 * Shows a web page in EnvWebView and ties the hardware back key to the page's history. The URL
 * comes from the "url" extra. Back presses step back through goBackToPreviousUrl, and
 * GoBackCallback finishes the activity once EnvWebView reports there is no earlier page.
 */
package com.dravovel.envmap.ui.company;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.databinding.DataBindingUtil;

import com.dravovel.envmap.R;
import com.dravovel.envmap.base.BaseActivity;
import com.dravovel.envmap.view.EnvWebView;

import app.databinding2.WebContactBinding;

/**
 * Company contact page opened from an H5 page (client://openurl=URL, extra "url"). The page's
 * client://goback walks the web history; when there is none left, GoBackCallback closes the
 * screen.
 */
public class CompanyContactActivity extends BaseActivity {
    public WebContactBinding binding;

    /**
     * Listener EnvWebView calls when its history has no earlier page.
     */
    public class GoBackCallback implements EnvWebView.OnGoBackListener {
        public void onGoBack() {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.dialog_city_env_index);

        binding.wbContact.setOnGoBackListener(new GoBackCallback());
        // Null headers make EnvWebView send the token and app info.
        binding.wbContact.loadUrl(getIntent().getStringExtra("url"), null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the press, not the release, is handled; returning true keeps the default back
        // handling from closing the screen directly.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Goes back in the web history, or closes the screen through GoBackCallback.
            binding.wbContact.goBackToPreviousUrl();
            return true;
        }
        // Every other key keeps its default handling.
        return super.onKeyDown(keyCode, event);
    }
}
