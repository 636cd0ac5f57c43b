// Stand-in for the ad SDK's AdUnitConfig (the SDK is not rebuilt): it only holds what
// AdConfigProvider passes in.
package adkit.core.ads.config.bean;

public class AdUnitConfig {
    public final String name;
    public final int platformId;
    public final int level;
    public final String unitId;

    public AdUnitConfig(String name, int platformId, int level, String unitId) {
        this.name = name;
        this.platformId = platformId;
        this.level = level;
        this.unitId = unitId;
    }
}
