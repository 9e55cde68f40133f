// Stand-in for ShareSDK's (MobTech, not served by any registry) WeChat message.
package cn.sharesdk.wechat.utils;

public class WXMediaMessage {

    public IMediaObject mediaObject;

    public interface IMediaObject {
    }
}
