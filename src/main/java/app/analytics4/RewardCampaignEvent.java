/*
 * Defines the analytics events for reward campaigns: the list, a campaign's detail page, enrolling
 * and the redeem result screens. All are forwarded to AnalyticsEvent2 with the fixed value
 * "reward_campaign". Most events turn a CampaignEntity into five parameters through entityParams,
 * and detailParams and redeemSuccessParams each start from that map and add one more value. Each
 * data-carrying event keeps its inputs as fields and compares and hashes by them, while the
 * list-screen event is a singleton built with null parameters.
 */
package app.analytics4;

import cf.Pair;
import df.EmptyMap;
import df.MapsKt;
import app.util.mapviews.MapBuilder;
import sf.Intrinsics;
import java.util.Map;

public abstract class RewardCampaignEvent extends AnalyticsEvent2 {
    /**
     * Adds "enrolled" as the negation of enableEnrolled, so enableEnrolled true gives enrolled
     * false. With a null entity the map holds only the enrolled entry, because entityParams yields
     * an empty map.
     */
    private static Map detailParams(CampaignEntity campaignEntity, boolean enableEnrolled) {
        MapBuilder mapBuilder = new MapBuilder();
        mapBuilder.putAll(RewardCampaignEvent.entityParams(campaignEntity));
        mapBuilder.put("enrolled", Boolean.valueOf(!enableEnrolled));
        return mapBuilder.build();
    }

    /**
     * Maps the entity to mall, mall_id, campaign_key, campaign_name and campaign_type;
     * campaign_type may be null because CampaignEntity does not check it. A null entity gives an
     * empty map rather than failing.
     */
    private static Map entityParams(CampaignEntity campaignEntity) {
        if (campaignEntity != null) {
            return MapsKt.mapOf(new Pair<>("mall", campaignEntity.providerName), new Pair<>("mall_id", Integer.valueOf(campaignEntity.providerId)), new Pair<>("campaign_key", campaignEntity.campaignKey), new Pair<>("campaign_name", campaignEntity.campaignName), new Pair<>("campaign_type", campaignEntity.campaignType));
        }
        return EmptyMap.INSTANCE;
    }

    /**
     * Adds redeem_tier after the entity fields, with the tier number as given; a null entity
     * leaves redeem_tier as the only entry.
     */
    private static Map redeemSuccessParams(CampaignEntity campaignEntity, String tierNo) {
        MapBuilder mapBuilder = new MapBuilder();
        mapBuilder.putAll(RewardCampaignEvent.entityParams(campaignEntity));
        mapBuilder.put("redeem_tier", tierNo);
        return mapBuilder.build();
    }

    public RewardCampaignEvent(String screenSub, String eventName, Map props) {
        super(screenSub, "reward_campaign", eventName, props);
    }

    public static final class RedeemSuccessScreenOpen extends RewardCampaignEvent {
        public final CampaignEntity entity;
        public final String tierNo;

        /**
         * The success screen is "redeem_success", and equality uses the stored entity and tier,
         * not the built map.
         */
        public RedeemSuccessScreenOpen(CampaignEntity campaignEntity, String tierNo) {
            super("redeem_success", "screen_open", RewardCampaignEvent.redeemSuccessParams(campaignEntity, tierNo));
            this.entity = campaignEntity;
            this.tierNo = tierNo;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RedeemSuccessScreenOpen)) {
                return false;
            }
            RedeemSuccessScreenOpen other = (RedeemSuccessScreenOpen) obj;
            if (!Intrinsics.areEqual(this.entity, other.entity) || !Intrinsics.areEqual(this.tierNo, other.tierNo)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            CampaignEntity campaignEntity = this.entity;
            // A null entity hashes as 0, but tierNo is read directly, so it must be non-null for
            // hashing.
            return ((campaignEntity == null ? 0 : campaignEntity.hashCode()) * 31) + this.tierNo.hashCode();
        }

        @Override
        public String toString() {
            return "RedeemSuccessScreenOpen(entity=" + this.entity + ", tierNo=" + this.tierNo + ")";
        }
    }

    public static final class RedeemFailureScreenOpen extends RewardCampaignEvent {
        public final CampaignEntity entity;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RedeemFailureScreenOpen)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.entity, ((RedeemFailureScreenOpen) obj).entity)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            CampaignEntity campaignEntity = this.entity;
            if (campaignEntity == null) {
                return 0;
            }
            return campaignEntity.hashCode();
        }

        @Override
        public String toString() {
            return "RedeemFailureScreenOpen(entity=" + this.entity + ")";
        }

        public RedeemFailureScreenOpen(CampaignEntity campaignEntity) {
            // Uses the "redeem_fail" sub-screen with only the entity parameters; a null entity is
            // allowed and gives an empty map and a hash of 0.
            super("redeem_fail", "screen_open", RewardCampaignEvent.entityParams(campaignEntity));
            this.entity = campaignEntity;
        }
    }

    public static final class CampaignClickEnroll extends RewardCampaignEvent {
        public final CampaignEntity entity;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CampaignClickEnroll)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.entity, ((CampaignClickEnroll) obj).entity)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            CampaignEntity campaignEntity = this.entity;
            if (campaignEntity == null) {
                return 0;
            }
            return campaignEntity.hashCode();
        }

        @Override
        public String toString() {
            return "CampaignClickEnroll(entity=" + this.entity + ")";
        }

        public CampaignClickEnroll(CampaignEntity campaignEntity) {
            // The enroll click is logged on the same detail sub-screen as
            // CampaignDetailScreenOpen, but without the enrolled flag.
            super("reward_campaign_detail", "click_enroll_button", RewardCampaignEvent.entityParams(campaignEntity));
            this.entity = campaignEntity;
        }
    }

    public static final class CampaignDetailScreenOpen extends RewardCampaignEvent {
        public final boolean enableEnrolled;
        public final CampaignEntity entity;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CampaignDetailScreenOpen)) {
                return false;
            }
            CampaignDetailScreenOpen other = (CampaignDetailScreenOpen) obj;
            if (!Intrinsics.areEqual(this.entity, other.entity) || this.enableEnrolled != other.enableEnrolled) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            CampaignEntity campaignEntity = this.entity;
            int hashCode = (campaignEntity == null ? 0 : campaignEntity.hashCode()) * 31;
            // For example, a null entity with enableEnrolled true hashes to 0 * 31 + 1231 = 1231,
            // and with false to 1237.
            return hashCode + (this.enableEnrolled ? 1231 : 1237);
        }

        @Override
        public String toString() {
            return "CampaignDetailScreenOpen(entity=" + this.entity + ", enableEnrolled=" + this.enableEnrolled + ")";
        }

        public CampaignDetailScreenOpen(CampaignEntity campaignEntity, boolean enableEnrolled) {
            // detailParams inverts the flag, so a detail screen built with enableEnrolled true is
            // logged with enrolled false.
            super("reward_campaign_detail", "screen_open", RewardCampaignEvent.detailParams(campaignEntity, enableEnrolled));
            this.entity = campaignEntity;
            this.enableEnrolled = enableEnrolled;
        }
    }

    public static final class CampaignListClickItem extends RewardCampaignEvent {
        public final CampaignEntity entity;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CampaignListClickItem)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.entity, ((CampaignListClickItem) obj).entity)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.entity.hashCode();
        }

        @Override
        public String toString() {
            return "CampaignListClickItem(entity=" + this.entity + ")";
        }

        public CampaignListClickItem(CampaignEntity campaignEntity) {
            // Builds the same five keys as entityParams inline but reads the entity's fields
            // directly, so this event needs a non-null entity; its hashCode relies on that too.
            super("reward_campaign_list", "click_reward_campaign", MapsKt.mapOf(new Pair<>("mall", campaignEntity.providerName), new Pair<>("mall_id", Integer.valueOf(campaignEntity.providerId)), new Pair<>("campaign_key", campaignEntity.campaignKey), new Pair<>("campaign_name", campaignEntity.campaignName), new Pair<>("campaign_type", campaignEntity.campaignType)));
            this.entity = campaignEntity;
        }
    }

    public static final class CampaignListScreenOpen extends RewardCampaignEvent {
        /**
         * Passes null as the parameter map instead of an empty map, unlike the singletons in
         * BrandListEvent and ContactlessParkingRegEvent.
         */
        public static final CampaignListScreenOpen INSTANCE = new CampaignListScreenOpen("reward_campaign_list", "screen_open", null);

        public CampaignListScreenOpen(String screenSub, String eventName, Map props) {
            super(screenSub, eventName, props);
        }
    }
}
