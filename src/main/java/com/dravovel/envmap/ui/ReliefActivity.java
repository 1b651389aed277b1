/*
 * Shows the activity_relief layout; onCreate only runs the BaseActivity setup and sets that
 * content view.
 */
package com.dravovel.envmap.ui;

import android.os.Bundle;

import com.dravovel.envmap.R;
import com.dravovel.envmap.base.BaseActivity;

/**
 * Relief界面
 */
public class ReliefActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_relief);
    }
}
