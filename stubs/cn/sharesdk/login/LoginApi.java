// Stand-in for ShareSDK's (MobTech, not served by any registry) third-party sign-in. No platform
// can be reached in this build: a sign-in ends as cancelled, told with the SDK's own toast, and
// the listener is never called.
package cn.sharesdk.login;

import android.content.Context;
import android.widget.Toast;

public class LoginApi {

    private String platform;
    private OnLoginListener listener;

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setOnLoginListener(OnLoginListener listener) {
        this.listener = listener;
    }

    public void login(Context context) {
        Toast.makeText(context, "授权操作已取消", Toast.LENGTH_SHORT).show();
    }
}
