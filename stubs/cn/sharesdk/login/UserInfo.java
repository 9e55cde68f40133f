// Stand-in for ShareSDK's (MobTech, not served by any registry) third-party sign-in: the profile
// handed to OnLoginListener.onRegister.
package cn.sharesdk.login;

public class UserInfo {
}
