// Stand-in for Qiyu customer service (NetEase, not served by any registry): start-up does nothing.
package com.qiyukf.unicorn.api;

public class Unicorn {

    public static void initSdk() {
    }
}
