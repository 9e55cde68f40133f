/*
 * Sets RESULT_OK and finishes inside onCreate, so no window is ever shown.
 */
package com.a3733.gamebox.ui.etc;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stands in for the login screen when the user has already been logged in elsewhere (one-key
 * login, a push ad's token): it answers RESULT_OK and closes at once, so a caller waiting on
 * request code 1001 goes on as after a normal login.
 */
public class FakeLoginActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result must be set before finish so it is delivered to onActivityResult.
        setResult(RESULT_OK);
        finish();
    }
}
