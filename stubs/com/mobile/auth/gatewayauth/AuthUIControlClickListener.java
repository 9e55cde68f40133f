// Stand-in for Aliyun's one-key login SDK (not served by any registry): taps on its page.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {

    void onClick(String code, Context context, String jsonString);
}
