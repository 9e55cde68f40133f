// Stand-in for Aliyun's one-key login SDK (not served by any registry): a tap on a view the app
// adds to its page.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface CustomInterface {

    void onClick(Context context);
}
