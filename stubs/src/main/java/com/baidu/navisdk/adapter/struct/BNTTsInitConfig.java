// Stand-in for Baidu Navi SDK: voice (TTS) settings; the stand-in speaks nothing.
package com.baidu.navisdk.adapter.struct;

import android.content.Context;

public class BNTTsInitConfig {
    BNTTsInitConfig() {
    }

    public static class Builder {
        /**
         * Settings are dropped here; the SDK's built config carries them to TTS start-up.
         */
        public Builder context(Context context) {
            return this;
        }

        public Builder sdcardRootPath(String path) {
            return this;
        }

        public Builder appFolderName(String name) {
            return this;
        }

        public Builder appId(String appId) {
            return this;
        }

        public Builder appKey(String appKey) {
            return this;
        }

        public Builder secretKey(String secretKey) {
            return this;
        }

        public BNTTsInitConfig build() {
            return new BNTTsInitConfig();
        }
    }
}
