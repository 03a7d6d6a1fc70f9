// Stand-in for Baidu Navi SDK: voice prompts.
package com.baidu.navisdk.adapter;

import com.baidu.navisdk.adapter.struct.BNTTsInitConfig;

public interface IBNTTSManager {
    void initTTS(BNTTsInitConfig config);
}
