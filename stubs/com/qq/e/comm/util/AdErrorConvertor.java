// Stand-in for the Tencent GDT ad SDK (not served by any registry): error codes to AdError.
package com.qq.e.comm.util;

public class AdErrorConvertor {

    /** The only code this stand-in reports: no ad to show. */
    public static final int NO_AD = 5004;

    public static AdError formatErrorCode(int code) {
        return new AdError(code, code == NO_AD ? "没有广告" : "广告加载失败");
    }
}
