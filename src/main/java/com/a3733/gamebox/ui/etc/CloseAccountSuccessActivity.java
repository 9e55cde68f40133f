/*
 * Shows the account-closed page; onClick finishes the screen whichever view calls it.
 */
package com.a3733.gamebox.ui.etc;

import android.view.View;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.BaseActivity;

/**
 * Tells the user the account has been closed; the back button leaves the screen.
 */
public class CloseAccountSuccessActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_close_account_success;
    }

    @Override
    public void initView2() {

    }

    /**
     * Public, returning void and taking one View, which is the shape a layout onClick attribute
     * needs.
     */
    public void onClick(View v) {
        finish();
    }
}
