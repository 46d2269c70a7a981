/* Stand-in for the ByteDance ad SDK (com.bytedance.sdk.openadsdk), not its code: only the members this project calls. */
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {

    private String appId;

    public static class Builder {
        private final TTAdConfig config = new TTAdConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public TTAdConfig build() {
            return config;
        }
    }
}
