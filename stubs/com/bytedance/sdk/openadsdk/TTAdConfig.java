// Stand-in for the Pangle (ByteDance/CSJ) ad SDK, not served by any registry: start-up settings.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {

    public static class Builder {

        /**
         * Dropped here; Pangle's builder keeps these settings.
         */
        public Builder appId(String appId) {
            return this;
        }

        public Builder appName(String appName) {
            return this;
        }

        public Builder useMediation(boolean useMediation) {
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig();
        }
    }
}
