// Stand-in for GSYVideoPlayer (CarGuo, not served by any registry): render and scaling settings.
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {

    public static final int TEXTURE = 0;

    private static int showType;
    /**
     * Always TEXTURE here; the library also has setRenderType to change it.
     */
    private static int renderType = TEXTURE;

    public static int getShowType() {
        return showType;
    }

    public static void setShowType(int type) {
        showType = type;
    }

    public static int getRenderType() {
        return renderType;
    }
}
