// Stand-in for ShareSDK's (MobTech, not served by any registry) third-party sign-in callbacks.
package cn.sharesdk.login;

import java.util.HashMap;

public interface OnLoginListener {

    boolean onLogin(String platform, HashMap<String, Object> res);

    boolean onRegister(UserInfo info);
}
