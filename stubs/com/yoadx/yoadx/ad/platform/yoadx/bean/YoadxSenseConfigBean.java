// Stand-in for the Yoadx SDK's scene settings bean (the SDK is not rebuilt): fields are named as
// the JSON keys in AdConfigProvider, so that Gson fills them.
package com.yoadx.yoadx.ad.platform.yoadx.bean;

import java.util.List;

public class YoadxSenseConfigBean {
    public int platformId;
    public int showType;
    public List<SceneConfig> sceneConfigs;

    public static class SceneConfig {
        public String adId;
        public int clickCountMax;
        public String endDay;
        public int showCountMax;
        public double showDelayMin;
        public String startDay;
        public int weight;
    }
}
