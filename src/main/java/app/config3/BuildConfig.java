package app.config3;

import sf.Intrinsics;

/**
 * The {@code BuildConfig} data class represents build configurations for the application.
 * It bundles the domains, device details and the third-party service configurations.
 */
public final class BuildConfig {
    public final boolean isDebug = false;
    public final String appGroupId = null;
    public final DomainConfig domain;
    public final ThirdPartyDomain thirdPartyDomain;
    public final DeviceConfig deviceConfig;
    public final ParkingChargeConfig parkingChargeConfig;
    public final FoodGuluConfig foodGuluConfig;
    public final RoyalConfig royalConfig;
    public final TicketingConfig ticketing;
    public final HomeEvent apiSignature;

    public BuildConfig(DomainConfig domain, ThirdPartyDomain thirdPartyDomain, DeviceConfig deviceConfig, ParkingChargeConfig parkingChargeConfig, FoodGuluConfig foodGuluConfig, RoyalConfig royalConfig, TicketingConfig ticketing, HomeEvent apiSignature) {
        this.domain = domain;
        this.thirdPartyDomain = thirdPartyDomain;
        this.deviceConfig = deviceConfig;
        this.parkingChargeConfig = parkingChargeConfig;
        this.foodGuluConfig = foodGuluConfig;
        this.royalConfig = royalConfig;
        this.ticketing = ticketing;
        this.apiSignature = apiSignature;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BuildConfig)) {
            return false;
        }
        BuildConfig other = (BuildConfig) o;
        if (isDebug != other.isDebug) {
            return false;
        }
        if (!Intrinsics.areEqual(appGroupId, other.appGroupId)) {
            return false;
        }
        if (!domain.equals(other.domain)) {
            return false;
        }
        if (!thirdPartyDomain.equals(other.thirdPartyDomain)) {
            return false;
        }
        if (!deviceConfig.equals(other.deviceConfig)) {
            return false;
        }
        if (!parkingChargeConfig.equals(other.parkingChargeConfig)) {
            return false;
        }
        if (!foodGuluConfig.equals(other.foodGuluConfig)) {
            return false;
        }
        if (!royalConfig.equals(other.royalConfig)) {
            return false;
        }
        if (!ticketing.equals(other.ticketing)) {
            return false;
        }
        if (!apiSignature.equals(other.apiSignature)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Members with fixed hash codes are folded into the numeric literals.
        int result = ((isDebug ? 1231 : 1237) * 31 + 51288124) * 31;
        String appGroupId = this.appGroupId;
        int withDomains = (((result + (appGroupId == null ? 0 : appGroupId.hashCode())) * 31 - 2062357495) * 31 - 2095050447) * 31;
        int withConfigs = ((((deviceConfig.hashCode() + withDomains) * 31 + 930894642) * 31 - 2143220167) * 31 - 745845716) * 31;
        return (ticketing.config.hashCode() + withConfigs) * 31 - 462952788;
    }

    @Override
    public final String toString() {
        return "BuildConfig(isDebug=" + isDebug + ", appVersion=6.0.2, appGroupId=" + appGroupId + ", domain=" + domain
                + ", thirdPartyDomain=" + thirdPartyDomain + ", deviceConfig=" + deviceConfig + ", parkingChargeConfig="
                + parkingChargeConfig + ", foodGuluConfig=" + foodGuluConfig + ", royalConfig=" + royalConfig
                + ", ticketing=" + ticketing + ", apiSignature=" + apiSignature + ")";
    }
}
