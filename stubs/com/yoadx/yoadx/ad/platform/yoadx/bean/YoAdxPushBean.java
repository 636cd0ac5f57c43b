// Stand-in for the Yoadx SDK's push bean (the SDK is not rebuilt): fields are named as the JSON
// keys in AdConfigProvider, so that Gson fills them.
package com.yoadx.yoadx.ad.platform.yoadx.bean;

public class YoAdxPushBean {
    public String btnDesc;
    public String landingUrl;
    public String adId;
    public int mClickCountMax;
    public String pushDesc;
    public int pushId;
    public String pushImageUrl;
    public String pushLogoUrl;
    public String pushTitle;
    public String pushSmallImageUrl;
    public int pushType;
    public int mShowCountMax;
    public int mWeight;
    public String pushPackageName;
    public double showDelayMinute;
}
