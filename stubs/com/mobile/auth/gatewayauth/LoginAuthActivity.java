// Stand-in for Aliyun's one-key login SDK (not served by any registry): its sign-in page, which
// this build never opens.
package com.mobile.auth.gatewayauth;

import android.app.Activity;

public class LoginAuthActivity extends Activity {

    // The app reads these two by name.
    private String mVendorProtocol;
    private String mVendorClick;
}
