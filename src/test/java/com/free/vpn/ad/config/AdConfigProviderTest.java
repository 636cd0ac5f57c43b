/*
 * Unit tests for AdConfigProvider. The placement getters must give fixed unit lists whose level
 * matches each name's last letter. The scene settings must come out as two groups of five scenes,
 * and the push list must hold one filled bean.
 */
package com.free.vpn.ad.config;

import static org.junit.Assert.assertEquals;

import adkit.core.ads.config.bean.AdUnitConfig;

import com.yoadx.yoadx.ad.platform.yoadx.bean.YoAdxPushBean;
import com.yoadx.yoadx.ad.platform.yoadx.bean.YoadxSenseConfigBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class AdConfigProviderTest {
    /**
     * JUnit builds a new instance for each test method, so every test starts with a fresh
     * provider.
     */
    private final AdConfigProvider provider = new AdConfigProvider();

    /**
     * Expected counts: three interstitial units and one bottom unit. There are twelve units over
     * cot plus the four remaining placements, so native, special interstitial, reward and special
     * reward hold nine together.
     */
    @Test
    public void placementsListTheirUnitsWithTiersMatchingSuffixes() {
        // A second call must return the same units, not the first call's again with them.
        provider.getCotInterstitialAds();
        provider.getBottomAds();
        provider.getNativeAds();
        provider.getSpecialInterstitialAds();
        provider.getRewardAds();
        provider.getSpecialRewardAds();

        List<AdUnitConfig> cot = provider.getCotInterstitialAds();
        assertEquals(3, cot.size());
        assertEquals("cot_adb_i_m", cot.get(1).name);
        assertEquals(100001, cot.get(1).platformId);
        assertEquals("YOUR_INTERSTITIAL_AD_UNIT_ID", cot.get(1).unitId);

        assertEquals(1, provider.getBottomAds().size());
        AdUnitConfig bottom = provider.getBottomAds().get(0);
        // The bottom unit is checked against the YOADX_PLATFORM_ID constant and is kept out of the
        // level loop below.
        assertEquals(AdConfigProvider.YOADX_PLATFORM_ID, bottom.platformId);
        assertEquals("1001", bottom.unitId);

        List<AdUnitConfig> all = new ArrayList<>(cot);
        all.addAll(provider.getNativeAds());
        all.addAll(provider.getSpecialInterstitialAds());
        all.addAll(provider.getRewardAds());
        all.addAll(provider.getSpecialRewardAds());
        assertEquals(12, all.size());
        for (AdUnitConfig unit : all) {
            // The expected level is the index of the name's last letter in "_hml": h gives 1, m
            // gives 2 and l gives 3, so cot_adb_i_m needs level 2. A last letter not in that
            // string expects -1, and the unit name is the failure message.
            assertEquals(unit.name, "_hml".indexOf(unit.name.charAt(unit.name.length() - 1)), unit.level);
        }
    }

    @Test
    public void senseConfigsParseTwoGroupsOfFiveScenes() {
        // Groups and scenes are checked by index, so the provider must keep them in a fixed order.
        ArrayList<YoadxSenseConfigBean> groups = provider.getSenseConfigs();
        assertEquals(2, groups.size());
        assertEquals(900005, groups.get(0).platformId);
        assertEquals(400001, groups.get(1).platformId);
        assertEquals(5, groups.get(0).sceneConfigs.size());
        assertEquals(5, groups.get(1).sceneConfigs.size());
        YoadxSenseConfigBean.SceneConfig scene = groups.get(0).sceneConfigs.get(1);
        assertEquals("xyz_20200415_2", scene.adId);
        assertEquals(3, scene.clickCountMax);
        assertEquals("2021-03-24", scene.startDay);
        assertEquals("2020-06-01", scene.endDay);
        assertEquals(100, scene.showCountMax);
        // A delta of 0 demands an exact double match.
        assertEquals(720.0, scene.showDelayMin, 0);
        assertEquals(3, scene.weight);
    }

    @Test
    public void pushBeanHasEveryFieldFilled() {
        // The discarded first call makes the size check of one fail if the list grows with every
        // call.
        provider.getPushBeans();
        ArrayList<YoAdxPushBean> beans = provider.getPushBeans();
        assertEquals(1, beans.size());
        YoAdxPushBean push = beans.get(0);
        // The checks cover every field of YoAdxPushBean except pushId and showDelayMinute.
        assertEquals("INSTALL", push.btnDesc);
        assertEquals("xyz_20200415", push.adId);
        assertEquals(9999, push.mClickCountMax);
        assertEquals(9999, push.mShowCountMax);
        assertEquals(0, push.mWeight);
        assertEquals(4, push.pushType);
        assertEquals("Melon Pro VPN - Unlimited Ultra Fast Proxy", push.pushTitle);
        assertEquals("Worldwide, Fast, Free", push.pushDesc);
        assertEquals("com.free.unblock.messlon.vpn", push.pushPackageName);
        assertEquals("https://promo.example&utm_source=3x&utm_medium=download", push.landingUrl);
        assertEquals("https://cdn.example/ads/01/melon_img.jpg", push.pushImageUrl);
        assertEquals("https://cdn.example/ads/01/melon_logo.png", push.pushLogoUrl);
        assertEquals("https://cdn.example/ads/01/melon_img_s.jpg", push.pushSmallImageUrl);
    }
}
