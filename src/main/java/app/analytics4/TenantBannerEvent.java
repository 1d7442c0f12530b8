/*
 * Tenant banner analytics events. Click and impression events both pass tenant as the first two
 * AnalyticsEvent2 arguments, plus their own event name. Both send the same four properties
 * (position, banner_id, banner_type and name) and differ only in event name and toString label.
 * Because each equals checks its own class, a click never equals an impression with the same
 * fields.
 */
package app.analytics4;

import hashing.HashUtils;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public abstract class TenantBannerEvent extends AnalyticsEvent2 {
    public TenantBannerEvent(String eventName, Map<String, ? extends Object> map) {
        super("tenant", "tenant", eventName, map);
    }

    public static final class ClickTenantBannerEvent extends TenantBannerEvent {
        public final int bannerId;
        public final String bannerName;
        public final String bannerType;
        public final int position;

        /**
         * Only bannerType is checked for null; a null bannerName is sent as a null name value.
         * Example: position 2 and bannerId 15 give {position=2, banner_id=15, banner_type=…,
         * name=…} in that order, with the ints boxed.
         */
        public ClickTenantBannerEvent(int position, int bannerId, String bannerName, String bannerType) {
            Intrinsics.checkNotNullParameter(bannerType, "bannerType");
            super("click_tenant_banner", MapsKt.mapOf(new Pair<>("position", position), new Pair<>("banner_id", bannerId), new Pair<>("banner_type", bannerType), new Pair<>("name", bannerName)));
            this.position = position;
            this.bannerName = bannerName;
            this.bannerId = bannerId;
            this.bannerType = bannerType;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ClickTenantBannerEvent)) {
                return false;
            }
            ClickTenantBannerEvent clickTenantBannerEvent = (ClickTenantBannerEvent) other;
            // Ints compare by value and strings through the null-tolerant areEqual, matching the
            // four fields that hashCode folds in.
            if (this.position != clickTenantBannerEvent.position || !Intrinsics.areEqual(this.bannerName, clickTenantBannerEvent.bannerName) || this.bannerId != clickTenantBannerEvent.bannerId || !Intrinsics.areEqual(this.bannerType, clickTenantBannerEvent.bannerType)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Folds position, bannerName, bannerId and bannerType in that order with multiplier
            // 31. bannerType is dereferenced directly because the constructor's check means it
            // cannot be null.
            int result = (HashUtils.combine(this.position * 31, this.bannerName, 31) + this.bannerId) * 31;
            return this.bannerType.hashCode() + result;
        }

        public String toString() {
            return "ClickTenantBanner(position=" + this.position + ", bannerName=" + this.bannerName + ", bannerId=" + this.bannerId + ", bannerType=" + this.bannerType + ")";
        }
    }

    public static final class ImpressionTenantBannerEvent extends TenantBannerEvent {
        public final int bannerId;
        public final String bannerName;
        public final String bannerType;
        public final int position;

        /**
         * Uses the same argument rules and property layout as the click event; only the event name
         * impr_tenant_banner differs.
         */
        public ImpressionTenantBannerEvent(int position, int bannerId, String bannerName, String bannerType) {
            Intrinsics.checkNotNullParameter(bannerType, "bannerType");
            super("impr_tenant_banner", MapsKt.mapOf(new Pair<>("position", position), new Pair<>("banner_id", bannerId), new Pair<>("banner_type", bannerType), new Pair<>("name", bannerName)));
            this.position = position;
            this.bannerName = bannerName;
            this.bannerId = bannerId;
            this.bannerType = bannerType;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ImpressionTenantBannerEvent)) {
                return false;
            }
            ImpressionTenantBannerEvent impressionTenantBannerEvent = (ImpressionTenantBannerEvent) other;
            if (this.position != impressionTenantBannerEvent.position || !Intrinsics.areEqual(this.bannerName, impressionTenantBannerEvent.bannerName) || this.bannerId != impressionTenantBannerEvent.bannerId || !Intrinsics.areEqual(this.bannerType, impressionTenantBannerEvent.bannerType)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Uses the same hash recipe as the click event, so a click and an impression with
            // equal fields hash alike yet are never equal.
            int result = (HashUtils.combine(this.position * 31, this.bannerName, 31) + this.bannerId) * 31;
            return this.bannerType.hashCode() + result;
        }

        public String toString() {
            return "ImpressionTenantBanner(position=" + this.position + ", bannerName=" + this.bannerName + ", bannerId=" + this.bannerId + ", bannerType=" + this.bannerType + ")";
        }
    }
}
