/*
 * Supplies fixed ad-slot configuration lists to callers. Each getter either builds a new list of
 * AdUnitConfig entries in code or parses an embedded JSON string with Gson. It then stores the
 * result in the matching field and returns that same list. No getter reads its field before
 * overwriting it, so every call produces a fresh list and the getters need no particular order.
 * Interstitial, native, reward and bottom slots are built in code, while scene configs and push
 * beans are decoded from JSON literals into library bean types.
 */
package com.free.vpn.ad.config;

import adkit.core.ads.config.bean.AdUnitConfig;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yoadx.yoadx.ad.platform.yoadx.bean.YoAdxPushBean;
import com.yoadx.yoadx.ad.platform.yoadx.bean.YoadxSenseConfigBean;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class AdConfigProvider {

    /**
     * Platform id shared by the bottom slot and by the first entry of the scene-config JSON;
     * changing it here does not change the number inside the JSON literal.
     */
    public static final int YOADX_PLATFORM_ID = 900005;

    /**
     * Each list field only holds the last result of its getter; the getter replaces it on every
     * call rather than appending to it.
     */
    private ArrayList<AdUnitConfig> cotInterstitialAds = new ArrayList<>();
    private ArrayList<AdUnitConfig> specialInterstitialAds = new ArrayList<>();

    private ArrayList<AdUnitConfig> nativeAds = new ArrayList<>();
    private ArrayList<AdUnitConfig> bottomAds = new ArrayList<>();

    private ArrayList<AdUnitConfig> rewardAds = new ArrayList<>();
    private ArrayList<AdUnitConfig> specialRewardAds = new ArrayList<>();

    private ArrayList<YoAdxPushBean> pushBeans = new ArrayList<>();
    private ArrayList<YoadxSenseConfigBean> senseConfigs = new ArrayList<>();

    public ArrayList<AdUnitConfig> getCotInterstitialAds() {
        // Within one slot, entries share the same key prefix and platform id and differ only in
        // the key suffix and the third constructor argument, which counts 1, 2, 3 in list order.
        cotInterstitialAds = new ArrayList<>();
        cotInterstitialAds.add(
                new AdUnitConfig("cot_adb_i_h", 100001, 1, "YOUR_INTERSTITIAL_AD_UNIT_ID"));
        cotInterstitialAds.add(
                new AdUnitConfig("cot_adb_i_m", 100001, 2, "YOUR_INTERSTITIAL_AD_UNIT_ID"));
        cotInterstitialAds.add(
                new AdUnitConfig("cot_adb_i_l", 100001, 3, "YOUR_INTERSTITIAL_AD_UNIT_ID"));

        return cotInterstitialAds;
    }

    public ArrayList<AdUnitConfig> getNativeAds() {
        nativeAds = new ArrayList<>();
        nativeAds.add(new AdUnitConfig("nat_ad_n_h", 400002, 1, "YOUR_NATIVE_AD_UNIT_ID"));
        nativeAds.add(new AdUnitConfig("nat_ad_n_m", 400002, 2, "YOUR_NATIVE_AD_UNIT_ID"));

        return nativeAds;
    }

    public ArrayList<AdUnitConfig> getSpecialInterstitialAds() {
        specialInterstitialAds = new ArrayList<>();
        specialInterstitialAds.add(
                new AdUnitConfig("spec_adb_i_h", 200001, 1, "YOUR_INTERSTITIAL_AD_UNIT_ID"));
        specialInterstitialAds.add(
                new AdUnitConfig("spec_adb_i_m", 200001, 2, "YOUR_INTERSTITIAL_AD_UNIT_ID"));
        specialInterstitialAds.add(
                new AdUnitConfig("spec_adb_i_l", 200001, 3, "YOUR_INTERSTITIAL_AD_UNIT_ID"));

        return specialInterstitialAds;
    }

    public ArrayList<AdUnitConfig> getRewardAds() {
        rewardAds = new ArrayList<>();
        rewardAds.add(new AdUnitConfig("reward_adb_h", 300001, 1, "YOUR_REWARDED_AD_UNIT_ID"));
        rewardAds.add(new AdUnitConfig("reward_adb_m", 300001, 2, "YOUR_REWARDED_AD_UNIT_ID"));

        return rewardAds;
    }

    public ArrayList<AdUnitConfig> getBottomAds() {
        bottomAds = new ArrayList<>();
        // This is the only slot built on YOADX_PLATFORM_ID, and it holds a single entry.
        bottomAds.add(new AdUnitConfig("bottom_ydx_i", YOADX_PLATFORM_ID, 1, "1001"));
        return bottomAds;
    }

    public ArrayList<AdUnitConfig> getSpecialRewardAds() {
        specialRewardAds = new ArrayList<>();
        specialRewardAds.add(
                new AdUnitConfig("special_reward_adb_h", 110001, 1, "YOUR_REWARDED_AD_UNIT_ID"));
        specialRewardAds.add(
                new AdUnitConfig("special_reward_adb_m", 110001, 2, "YOUR_REWARDED_AD_UNIT_ID"));

        return specialRewardAds;
    }

    public ArrayList<YoadxSenseConfigBean> getSenseConfigs() {
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // YoadxSenseConfigBean objects rather than untyped maps.
        Type type = new TypeToken<ArrayList<YoadxSenseConfigBean>>() {
        }.getType();

        // Two platform entries (900005 and 400001), each with five scene configs; Gson fills a
        // bean field only when a JSON key matches it, and any field missing from the JSON keeps
        // its Java default.
        String jsonString = "[{\"platformId\":900005,\"showType\":0,\"sceneConfigs\":[{\"adId\":\"xyz_20200415\",\"clickCountMax\":3,\"endDay\":\"2021-09-01\",\"showCountMax\":100,\"showDelayMin\":0.01,\"startDay\":\"2020-03-24\",\"weight\":1},{\"adId\":\"xyz_20200415_2\",\"clickCountMax\":3,\"endDay\":\"2020-06-01\",\"showCountMax\":100,\"showDelayMin\":720.0,\"startDay\":\"2021-03-24\",\"weight\":3},{\"adId\":\"surf_20200415_2\",\"clickCountMax\":3,\"endDay\":\"2021-06-01\",\"showCountMax\":100,\"showDelayMin\":720.0,\"startDay\":\"2020-03-24\",\"weight\":4},{\"adId\":\"melon_20200415\",\"clickCountMax\":3,\"endDay\":\"2020-06-01\",\"showCountMax\":100,\"showDelayMin\":0.0,\"startDay\":\"2020-03-24\",\"weight\":2},{\"adId\":\"wewalk_20200415\",\"clickCountMax\":3,\"endDay\":\"2020-06-01\",\"showCountMax\":100,\"showDelayMin\":720.0,\"startDay\":\"2020-03-24\",\"weight\":5}]},{\"platformId\":400001,\"showType\":0,\"sceneConfigs\":[{\"adId\":\"xyz_20200415\",\"clickCountMax\":3,\"endDay\":\"2020-06-01\",\"showCountMax\":100,\"showDelayMin\":720.0,\"startDay\":\"2020-03-24\",\"weight\":1},{\"adId\":\"melon_20200415\",\"clickCountMax\":3,\"endDay\":\"2020-06-01\",\"showCountMax\":100,\"showDelayMin\":0.0,\"startDay\":\"2020-03-24\",\"weight\":2},{\"adId\":\"xyz_20200415_2\",\"clickCountMax\":3,\"endDay\":\"2020-06-01\",\"showCountMax\":100,\"showDelayMin\":720.0,\"startDay\":\"2020-03-24\",\"weight\":3},{\"adId\":\"surf_20200415\",\"clickCountMax\":3,\"endDay\":\"2020-06-01\",\"showCountMax\":100,\"showDelayMin\":720.0,\"startDay\":\"2020-03-24\",\"weight\":4},{\"adId\":\"wewalk_20200415\",\"clickCountMax\":3,\"endDay\":\"2020-06-01\",\"showCountMax\":100,\"showDelayMin\":720.0,\"startDay\":\"2020-03-24\",\"weight\":5}]}]";
        // A new Gson instance is created per call; malformed JSON would make fromJson throw a
        // JsonSyntaxException here rather than return null.
        senseConfigs = new Gson().fromJson(jsonString, type);
        return senseConfigs;
    }

    public ArrayList<YoAdxPushBean> getPushBeans() {
        // Gson maps each key to the bean field of the same name unless the bean annotates
        // otherwise, so keys such as mClickCountMax and mWeight must match those field names
        // exactly.
        String json = "{\"btnDesc\":\"INSTALL\",\"landingUrl\":\"https://promo.example&utm_source=3x&utm_medium=download\",\"adId\":\"xyz_20200415\",\"mClickCountMax\":9999,\"pushDesc\":\"Worldwide, Fast, Free\",\"pushId\":0,\"pushImageUrl\":\"https://cdn.example/ads/01/melon_img.jpg\",\"pushLogoUrl\":\"https://cdn.example/ads/01/melon_logo.png\",\"pushTitle\":\"Melon Pro VPN - Unlimited Ultra Fast Proxy\",\"pushSmallImageUrl\":\"https://cdn.example/ads/01/melon_img_s.jpg\",\"pushType\":4,\"mShowCountMax\":9999,\"mWeight\":0,\"pushPackageName\":\"com.free.unblock.messlon.vpn\",\"showDelayMinute\":0.0}";
        Gson gson = new Gson();
        Type type = new TypeToken<YoAdxPushBean>() {
        }.getType();
        YoAdxPushBean melonPush = gson.fromJson(json, type);
        // The returned list always holds exactly one push bean.
        pushBeans = new ArrayList<>();
        pushBeans.add(melonPush);
        return pushBeans;
    }

}
