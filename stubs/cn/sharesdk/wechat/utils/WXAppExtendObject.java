// Stand-in for ShareSDK's (MobTech, not served by any registry) WeChat app-extend message body.
package cn.sharesdk.wechat.utils;

public class WXAppExtendObject implements WXMediaMessage.IMediaObject {

    public String extInfo;
}
