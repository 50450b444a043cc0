/*
 * Waits SHOW_MILLIS on the main thread, then route picks the next screen. The guide fragment is
 * placed inside this activity, while Home or Login is started and this activity finishes.
 */
package com.dallaria.zcys.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;

import com.dallaria.zcys.R;
import com.dallaria.zcys.ZCApplication;
import com.dallaria.zcys.common.util.Preferences;
import com.dallaria.zcys.fragment.FourFragment;
import com.dallaria.zcys.login.LoginActivity;
import com.dallaria.zcys.main.HomeActivity;

import butterknife.ButterKnife;

/**
 * Launcher: shows the start picture, then the guide on the first run (until FourFragment stores
 * is_first), else Login when logged out, else Home.
 */
public class AppStartActivity extends FragmentActivity {

    static final long SHOW_MILLIS = 2000;

    View mainfirstview;
    ImageView adIv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_start);
        ButterKnife.bind(this);
        new Handler(Looper.getMainLooper()).postDelayed(this::route, SHOW_MILLIS);
    }

    private void route() {
        // The user may leave during the two-second wait, and skipping then keeps a finished
        // activity from opening a screen.
        if (isFinishing()) {
            return;
        }
        // Only the exact string "true" counts as seen, so a missing value shows the guide.
        if (!"true".equals(Preferences.getString("is_first"))) {
            // commitAllowingStateLoss is used because the delayed post can fire after the
            // activity's state was saved, where commit would throw.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.mainfirstview, new FourFragment()).commitAllowingStateLoss();
            return;
        }
        startActivity(new Intent(this, ZCApplication.isLogin() ? HomeActivity.class : LoginActivity.class));
        finish();
    }
}
