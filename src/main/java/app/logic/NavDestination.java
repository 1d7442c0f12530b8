/*
 * Defines the navigation targets as nested classes implementing NavDestination, which is itself a
 * BridgeRequest. Most parameterless targets are singletons exposed as INSTANCE, and most of those
 * keep Object's identity equality. InboxLanding, MyRewardHistory and RestaurantTicket instead
 * treat every instance of their class as equal. Targets with parameters are immutable value
 * holders: equals checks the class first and then compares the values one by one, hashCode
 * combines several field hashes with the multiplier 31, and toString prints the class name with
 * its values.
 */
package app.logic;

import app.bookmark.RewardsViewModel;
import app.bridge.BridgeRequest;
import app.campaign3.CampaignKind;
import app.floorplan.FloorPlanType;
import app.restaurant.state.RestaurantEvent;
import app.result.RewardListType;
import app.rewards.RewardCategory;
import app.text.NumberText;
import app.util.StringUtils;
import kotlin.jvm.internal.Intrinsics;
import webview.model.UrlTarget;

/**
 * Adds no members to BridgeRequest; a destination is told apart by its nested class, and any
 * parameters sit in public final fields set once by the constructor.
 */
public interface NavDestination extends BridgeRequest {

    /**
     * Home and the other singletons here that override nothing compare by identity: a second Home
     * built with new would not equal INSTANCE, so comparisons hold only when INSTANCE itself is
     * passed around.
     */
    public static final class Home implements NavDestination {
        public static final Home INSTANCE = new Home();
    }

    /**
     * Parameterless; equality is reference identity, so Profile.INSTANCE is the one value that
     * matches itself.
     */
    public static final class Profile implements NavDestination {
        public static final Profile INSTANCE = new Profile();
    }

    /**
     * Carries no data; unlike LoginRedirect, it has no url to compare.
     */
    public static final class Login implements NavDestination {
        public static final Login INSTANCE = new Login();
    }

    /**
     * Identity-compared singleton with no toString override, so it prints Object's default
     * class-name-and-hash text.
     */
    public static final class Promotions implements NavDestination {
        public static final Promotions INSTANCE = new Promotions();
    }

    /**
     * Singleton with Object's default hash, which usually differs between separately built
     * instances.
     */
    public static final class Settings2 implements NavDestination {
        public static final Settings2 INSTANCE = new Settings2();
    }

    /**
     * Distinct from InboxLanding below: Inbox compares by identity, InboxLanding by class.
     */
    public static final class Inbox implements NavDestination {
        public static final Inbox INSTANCE = new Inbox();
    }

    /**
     * Unlike Home, equality here is by class: any two InboxLanding objects are equal, hash to the
     * same fixed value and print the bare name.
     */
    public static final class InboxLanding implements NavDestination {
        public static final InboxLanding INSTANCE = new InboxLanding();

        @Override
        public boolean equals(Object empty) {
            // The reference check is a shortcut; the instanceof test alone gives the same answer,
            // and it returns false for null.
            if (this == empty) {
                return true;
            } else {
                return !(empty instanceof NavDestination.InboxLanding) ? false : true;
            }
        }

        @Override
        public int hashCode() {
            // A constant hash stays consistent with equals because every InboxLanding equals every
            // other.
            return 524698971;
        }

        @Override
        public String toString() {
            return "InboxLanding";
        }
    }

    /**
     * Parameterless singleton compared by identity.
     */
    public static final class Search implements NavDestination {
        public static final Search INSTANCE = new Search();
    }

    /**
     * No data and no equals override; only INSTANCE is equal to INSTANCE.
     */
    public static final class Developer implements NavDestination {
        public static final Developer INSTANCE = new Developer();
    }

    /**
     * Carries a url; equality, hash and text also account for a page title that never holds a
     * value, so in practice only url tells two instances apart.
     */
    public static final class InAppBrowser implements NavDestination {
        public final String url;

        public InAppBrowser(String str) {
            // Throws at construction when url is null, which lets hashCode and equals use url
            // without a null guard.
            Intrinsics.checkNotNullParameter(str, "url");
            this.url = str;
        }

        @Override
        public String toString() {
            // The title part is literal text, pageTitle=null, not read from any field.
            return StringUtils.appendAndBuild(new StringBuilder("InAppBrowser(url="), this.url, ", pageTitle=null)");
        }

        @Override
        public int hashCode() {
            // The multiply by 31 leaves room for the title's hash, which adds 0 for null; a url
            // hashing to 5 gives 155.
            return this.url.hashCode() * 31;
        }

        @Override
        public boolean equals(Object empty) {
            if (this == empty) {
                return true;
            } else if (!(empty instanceof NavDestination.InAppBrowser)) {
                return false;
            } else {
                String otherUrl = ((NavDestination.InAppBrowser)empty).url;
                // A differing url settles the result before the title is looked at.
                if (!Intrinsics.areEqual(this.url, otherUrl)) {
                    return false;
                } else {
                    // The page title is always null on both sides
                    return Intrinsics.areEqual((Object)null, (Object)null);
                }
            }
        }
    }

    /**
     * Holds no url and has no INSTANCE, yet equals treats any two ExternalBrowser objects as
     * equal, so separately built instances are interchangeable.
     */
    public static final class ExternalBrowser implements NavDestination {
        @Override
        public String toString() {
            return "ExternalBrowser(url=null)";
        }

        // This destination keeps no url, so every instance shares one fixed hash
        @Override
        public int hashCode() {
            return 0;
        }

        @Override
        public boolean equals(Object empty) {
            if (this == empty) {
                return true;
            } else if (!(empty instanceof NavDestination.ExternalBrowser)) {
                return false;
            } else {
                // Comparing null with null is always true, so reaching this branch means equal.
                return Intrinsics.areEqual((Object)null, (Object)null);
            }
        }
    }

    /**
     * Pairs a UrlTarget with a flag, and both take part in equals and hashCode. The constructor
     * does not check type, while hashCode calls type.hashCode(), so hashing expects a non-null
     * type.
     */
    public static final class InAppBrowserWithRedirect implements NavDestination {
        public final UrlTarget type;
        public final boolean isFromEarnBanner;

        public InAppBrowserWithRedirect(UrlTarget type, boolean isFromEarnBanner) {
            this.type = type;
            this.isFromEarnBanner = isFromEarnBanner;
        }

        @Override
        public String toString() {
            return "InAppBrowserWithRedirect(type=" + this.type + ", isFromEarnBanner=" + this.isFromEarnBanner + ")";
        }

        @Override
        public int hashCode() {
            // Boolean.hashCode gives 1231 for true and 1237 for false; with a type hashing to 10
            // and the flag true the result is 10*31+1231 = 1541.
            return this.type.hashCode() * 31 + Boolean.hashCode(this.isFromEarnBanner);
        }

        @Override
        public boolean equals(Object empty) {
            if (this == empty) {
                return true;
            } else if (!(empty instanceof NavDestination.InAppBrowserWithRedirect)) {
                return false;
            } else {
                NavDestination.InAppBrowserWithRedirect other = (NavDestination.InAppBrowserWithRedirect)empty;
                // type goes through areEqual, so its own equals decides; the flag is only compared
                // once the types match.
                if (!Intrinsics.areEqual(this.type, other.type)) {
                    return false;
                } else {
                    return this.isFromEarnBanner == other.isFromEarnBanner;
                }
            }
        }
    }

    /**
     * Carries two required strings, both checked for null at construction; equality needs both to
     * match, the app name first.
     */
    public static final class SingleSignOnResult implements NavDestination {
        public final String thirdPartyAppName;
        public final String formattedCallbackUrl;

        public SingleSignOnResult(String str, String str2) {
            Intrinsics.checkNotNullParameter(str, "thirdPartyAppName");
            Intrinsics.checkNotNullParameter(str2, "formattedCallbackUrl");
            this.thirdPartyAppName = str;
            this.formattedCallbackUrl = str2;
        }

        @Override
        public String toString() {
            return StringUtils.appendAndBuild(new StringBuilder("SingleSignOnResult(thirdPartyAppName=").append(this.thirdPartyAppName)
                    .append(", formattedCallbackUrl="), this.formattedCallbackUrl, ")");
        }

        @Override
        public int hashCode() {
            // Two-field fold: with name "a" (hash 97) and callback "b" (hash 98) the hash is
            // 97*31+98 = 3105.
            return this.thirdPartyAppName.hashCode() * 31 + this.formattedCallbackUrl.hashCode();
        }

        @Override
        public boolean equals(Object empty) {
            if (this == empty) {
                return true;
            } else if (!(empty instanceof NavDestination.SingleSignOnResult)) {
                return false;
            } else {
                NavDestination.SingleSignOnResult other = (NavDestination.SingleSignOnResult)empty;
                if (!Intrinsics.areEqual(this.thirdPartyAppName, other.thirdPartyAppName)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.formattedCallbackUrl, other.formattedCallbackUrl);
                }
            }
        }
    }

    /**
     * type is compared with != in equals, so two FloorPlans match only when they hold the very
     * same FloorPlanType object, plus an equal mallOrShopId.
     */
    public static final class FloorPlan implements NavDestination {
        public final FloorPlanType type;
        public final String mallOrShopId;

        public FloorPlan(FloorPlanType type, String str) {
            this.type = type;
            this.mallOrShopId = str;
        }

        @Override
        public String toString() {
            return StringUtils.appendAndBuild(new StringBuilder("FloorPlan(type=").append(this.type).append(", mallOrShopId="),
                    this.mallOrShopId, ")");
        }

        @Override
        public int hashCode() {
            // Neither field is null-checked in the constructor, but both are dereferenced here, so
            // hashing expects them set; equals goes through areEqual for mallOrShopId and handles
            // null there.
            return this.type.hashCode() * 31 + this.mallOrShopId.hashCode();
        }

        @Override
        public boolean equals(Object empty) {
            if (this == empty) {
                return true;
            } else if (!(empty instanceof NavDestination.FloorPlan)) {
                return false;
            } else {
                NavDestination.FloorPlan other = (NavDestination.FloorPlan)empty;
                if (this.type != other.type) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.mallOrShopId, other.mallOrShopId);
                }
            }
        }
    }

    /**
     * Keyed by an int mallId, so no null case arises; equality is a plain numeric comparison.
     */
    public static final class PribeZa implements NavDestination {
        public final int mallId;

        public PribeZa(int n) {
            this.mallId = n;
        }

        @Override
        public String toString() {
            return NumberText.appendAndBuild(new StringBuilder("PribeZa(mallId="), this.mallId, ")");
        }

        @Override
        public int hashCode() {
            // Integer.hashCode returns the value itself, so PribeZa(42) hashes to 42.
            return Integer.hashCode(this.mallId);
        }

        @Override
        public boolean equals(Object empty) {
            if (this == empty) {
                return true;
            } else if (!(empty instanceof NavDestination.PribeZa)) {
                return false;
            } else {
                NavDestination.PribeZa other = (NavDestination.PribeZa)empty;
                // Primitive comparison: PribeZa(7) equals PribeZa(7) and nothing else.
                return this.mallId == other.mallId;
            }
        }
    }

    /**
     * Hashes to its id, the same as a PribeZa with the same number, but equals also checks the
     * class, so the two are never equal.
     */
    public static final class ShopDetail implements NavDestination {
        /**
         * Primitive id, so equals compares with == and never meets null.
         */
        public final int id;

        public ShopDetail(int n) {
            this.id = n;
        }

        @Override
        public String toString() {
            return NumberText.appendAndBuild(new StringBuilder("ShopDetail(id="), this.id, ")");
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(this.id);
        }

        @Override
        public boolean equals(Object empty) {
            if (this == empty) {
                return true;
            } else if (!(empty instanceof NavDestination.ShopDetail)) {
                return false;
            } else {
                NavDestination.ShopDetail other = (NavDestination.ShopDetail)empty;
                return this.id == other.id;
            }
        }
    }

    /**
     * Compare against INSTANCE; equals here is Object's identity test.
     */
    public static final class RewardsRoot implements NavDestination {
        public static final NavDestination.RewardsRoot INSTANCE = new NavDestination.RewardsRoot();
    }

    /**
     * Carries no tab; MyBookmarkTab is the variant that holds a LoadState.
     */
    public static final class MyBookmarks implements NavDestination {
        public static final NavDestination.MyBookmarks INSTANCE = new NavDestination.MyBookmarks();
    }

    /**
     * Wraps a RewardsViewModel.LoadState; equals and hashCode defer to that object, so its own
     * equals decides when two tabs match.
     */
    public static final class MyBookmarkTab implements NavDestination {
        public final RewardsViewModel.LoadState tab;

        public MyBookmarkTab(RewardsViewModel.LoadState loadState) {
            this.tab = loadState;
        }

        @Override
        public String toString() {
            return "MyBookmarkTab(tab=" + this.tab + ")";
        }

        @Override
        public int hashCode() {
            // No null guard here, so a MyBookmarkTab built with null throws when hashed, while
            // equals still works through areEqual.
            return this.tab.hashCode();
        }

        @Override
        public boolean equals(Object empty) {
            if (this == empty) {
                return true;
            } else if (!(empty instanceof NavDestination.MyBookmarkTab)) {
                return false;
            } else {
                NavDestination.MyBookmarkTab other = (NavDestination.MyBookmarkTab)empty;
                return Intrinsics.areEqual(this.tab, other.tab);
            }
        }
    }

    /**
     * Holds no category; MyRewardList is the variant that carries one.
     */
    public static final class MyReward implements NavDestination {
        public static final NavDestination.MyReward INSTANCE = new NavDestination.MyReward();
    }

    /**
     * Same shape as MyBookmarkTab but keyed by a RewardCategory; the hash is the category's hash
     * unchanged and tab is not null-checked.
     */
    public static final class MyRewardList implements NavDestination {
        public final RewardCategory tab;

        public MyRewardList(RewardCategory rewardCategory) {
            this.tab = rewardCategory;
        }

        @Override
        public String toString() {
            return "MyRewardList(tab=" + this.tab + ")";
        }

        @Override
        public int hashCode() {
            return this.tab.hashCode();
        }

        @Override
        public boolean equals(Object empty) {
            if (this == empty) {
                return true;
            } else if (!(empty instanceof NavDestination.MyRewardList)) {
                return false;
            } else {
                NavDestination.MyRewardList other = (NavDestination.MyRewardList)empty;
                return Intrinsics.areEqual(this.tab, other.tab);
            }
        }
    }

    /**
     * Unrelated in equality to SuperChargeTutorial: this one is an identity singleton with no
     * data.
     */
    public static final class Tutorial implements NavDestination {
        public static final NavDestination.Tutorial INSTANCE = new NavDestination.Tutorial();
    }

    /**
     * Shares its hash with PribeZa and ShopDetail for the same number. equals still tells them
     * apart by class.
     */
    public static final class MallDirectory implements NavDestination {
        /**
         * Primitive mallId, so 0 is a real value rather than a missing one; equality is numeric.
         */
        public final int mallId;

        public MallDirectory(int n) {
            this.mallId = n;
        }

        @Override
        public String toString() {
            return NumberText.appendAndBuild(new StringBuilder("MallDirectory(mallId="), this.mallId, ")");
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(this.mallId);
        }

        @Override
        public boolean equals(Object empty) {
            if (this == empty) {
                return true;
            } else if (!(empty instanceof NavDestination.MallDirectory)) {
                return false;
            } else {
                NavDestination.MallDirectory other = (NavDestination.MallDirectory)empty;
                return this.mallId == other.mallId;
            }
        }
    }

    /**
     * mallId is a nullable Integer, so a lot with no mall id is a valid value.
     */
    public static final class ParkingLot implements NavDestination {
        public final Integer mallId;

        public ParkingLot(Integer integer) {
            this.mallId = integer;
        }

        @Override
        public String toString() {
            return "ParkingLot(mallId=" + this.mallId + ")";
        }

        @Override
        public int hashCode() {
            // Null maps to 0, the same hash as mallId 0, yet ParkingLot(null) and ParkingLot(0)
            // stay unequal because areEqual(null, 0) is false.
            return this.mallId == null ? 0 : this.mallId.hashCode();
        }

        @Override
        public boolean equals(Object empty) {
            if (this == empty) {
                return true;
            } else if (!(empty instanceof NavDestination.ParkingLot)) {
                return false;
            } else {
                NavDestination.ParkingLot other = (NavDestination.ParkingLot)empty;
                // areEqual compares Integer values through equals, not references, so two
                // separately boxed 500s match.
                return Intrinsics.areEqual(this.mallId, other.mallId);
            }
        }
    }

    /**
     * campaignId is required; equality and hash follow the string, so CampaignDetail("x") equals
     * any other CampaignDetail("x").
     */
    public static final class CampaignDetail implements NavDestination {
        public final String campaignId;

        public CampaignDetail(String str) {
            Intrinsics.checkNotNullParameter(str, "campaignId");
            this.campaignId = str;
        }

        @Override
        public String toString() {
            return StringUtils.appendAndBuild(new StringBuilder("CampaignDetail(campaignId="), this.campaignId, ")");
        }

        @Override
        public int hashCode() {
            return this.campaignId.hashCode();
        }

        @Override
        public boolean equals(Object empty) {
            if (this == empty) {
                return true;
            } else if (!(empty instanceof NavDestination.CampaignDetail)) {
                return false;
            } else {
                NavDestination.CampaignDetail other = (NavDestination.CampaignDetail)empty;
                return Intrinsics.areEqual(this.campaignId, other.campaignId);
            }
        }
    }

    /**
     * tab is checked for null at construction, so hashCode can call tab.hashCode() without a
     * guard.
     */
    public static final class CampaignList implements NavDestination {
        public final CampaignKind tab;

        public CampaignList(CampaignKind tab) {
            Intrinsics.checkNotNullParameter(tab, "tab");
            this.tab = tab;
        }

        @Override
        public String toString() {
            return "CampaignList(tab=" + this.tab + ")";
        }

        @Override
        public int hashCode() {
            return this.tab.hashCode();
        }

        @Override
        public boolean equals(Object empty) {
            if (this == empty) {
                return true;
            } else if (!(empty instanceof NavDestination.CampaignList)) {
                return false;
            } else {
                NavDestination.CampaignList other = (NavDestination.CampaignList)empty;
                return Intrinsics.areEqual(this.tab, other.tab);
            }
        }
    }

    /**
     * Carries no tab, unlike CampaignList, and compares by identity.
     */
    public static final class CampaignsHome implements NavDestination {
        public static final NavDestination.CampaignsHome INSTANCE = new NavDestination.CampaignsHome();
    }

    /**
     * Unlike CampaignDetail, the constructor does not check id, while hashCode calls
     * id.hashCode(), so hashing expects a non-null id.
     */
    public static final class EventDetail implements NavDestination {
        public final String id;

        public EventDetail(String str) {
            this.id = str;
        }

        @Override
        public String toString() {
            return StringUtils.appendAndBuild(new StringBuilder("EventDetail(id="), this.id, ")");
        }

        @Override
        public int hashCode() {
            return this.id.hashCode();
        }

        @Override
        public boolean equals(Object empty) {
            if (this == empty) {
                return true;
            } else if (!(empty instanceof NavDestination.EventDetail)) {
                return false;
            } else {
                NavDestination.EventDetail other = (NavDestination.EventDetail)empty;
                return Intrinsics.areEqual(this.id, other.id);
            }
        }
    }

    /**
     * Holds no id, unlike EventDetail; only INSTANCE equals itself.
     */
    public static final class EventList implements NavDestination {
        public static final NavDestination.EventList INSTANCE = new NavDestination.EventList();
    }

    /**
     * Equal when id matches. Its hash is the id itself, as with PribeZa.
     */
    public static final class PartnerDetail implements NavDestination {
        /**
         * Primitive, so no null case; PartnerDetail(7) matches only another PartnerDetail(7).
         */
        public final int id;

        public PartnerDetail(int n) {
            this.id = n;
        }

        @Override
        public String toString() {
            return NumberText.appendAndBuild(new StringBuilder("PartnerDetail(id="), this.id, ")");
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(this.id);
        }

        @Override
        public boolean equals(Object empty) {
            if (this == empty) {
                return true;
            } else if (!(empty instanceof NavDestination.PartnerDetail)) {
                return false;
            } else {
                NavDestination.PartnerDetail other = (NavDestination.PartnerDetail)empty;
                return this.id == other.id;
            }
        }
    }

    /**
     * Wraps a required RestaurantEvent; two destinations match when the events are equal by the
     * event's own equals.
     */
    public static final class RestaurantQueueing implements NavDestination {
        public final RestaurantEvent result;

        public RestaurantQueueing(RestaurantEvent result) {
            Intrinsics.checkNotNullParameter(result, "result");
            this.result = result;
        }

        @Override
        public String toString() {
            return "RestaurantQueueing(result=" + this.result + ")";
        }

        @Override
        public int hashCode() {
            // Delegates to the event's hashCode, which has to agree with the event's equals for
            // hashed collections to find this destination.
            return this.result.hashCode();
        }

        @Override
        public boolean equals(Object empty) {
            if (this == empty) {
                return true;
            } else if (!(empty instanceof NavDestination.RestaurantQueueing)) {
                return false;
            } else {
                NavDestination.RestaurantQueueing other = (NavDestination.RestaurantQueueing)empty;
                return Intrinsics.areEqual(this.result, other.result);
            }
        }
    }

    /**
     * Identity-compared singleton with no data.
     */
    public static final class Receipts implements NavDestination {
        public static final NavDestination.Receipts INSTANCE = new NavDestination.Receipts();
    }

    /**
     * Class-based equality like InboxLanding: every MyRewardHistory equals every other and shares
     * one fixed hash.
     */
    public static final class MyRewardHistory implements NavDestination {
        public static final NavDestination.MyRewardHistory INSTANCE = new NavDestination.MyRewardHistory();

        @Override
        public String toString() {
            return "MyRewardHistory";
        }

        @Override
        public int hashCode() {
            return -816434385;
        }

        @Override
        public boolean equals(Object empty) {
            if (this == empty) {
                return true;
            } else {
                return !(empty instanceof NavDestination.MyRewardHistory) ? false : true;
            }
        }
    }

    /**
     * Same pattern as MyRewardHistory; the fixed hash and class-based equals let even a newly
     * built instance stand in for INSTANCE.
     */
    public static final class RestaurantTicket implements NavDestination {
        public static final NavDestination.RestaurantTicket INSTANCE = new NavDestination.RestaurantTicket();

        @Override
        public String toString() {
            return "RestaurantTicket";
        }

        @Override
        public int hashCode() {
            return 1291875411;
        }

        @Override
        public boolean equals(Object empty) {
            if (this == empty) {
                return true;
            } else {
                return !(empty instanceof NavDestination.RestaurantTicket) ? false : true;
            }
        }
    }

    /**
     * One of several single-string holders, with RewardDetail, TierDetailRoute, TenantModule and
     * LoginRedirect; the same string gives the same hash across them, but equals checks the class,
     * so EVReservation("x") never equals TenantModule("x").
     */
    public static final class EVReservation implements NavDestination {
        public final String url;

        public EVReservation(String str) {
            Intrinsics.checkNotNullParameter(str, "url");
            this.url = str;
        }

        @Override
        public String toString() {
            return StringUtils.appendAndBuild(new StringBuilder("EVReservation(url="), this.url, ")");
        }

        @Override
        public int hashCode() {
            return this.url.hashCode();
        }

        @Override
        public boolean equals(Object empty) {
            if (this == empty) {
                return true;
            } else if (!(empty instanceof NavDestination.EVReservation)) {
                return false;
            } else {
                NavDestination.EVReservation other = (NavDestination.EVReservation)empty;
                return Intrinsics.areEqual(this.url, other.url);
            }
        }
    }

    /**
     * Carries no mallId; a ParkingLot with a null mallId is a different class and never equals it.
     */
    public static final class ParkingLotRoot implements NavDestination {
        public static final NavDestination.ParkingLotRoot INSTANCE = new NavDestination.ParkingLotRoot();
    }

    /**
     * Singleton; equals and hashCode come from Object.
     */
    public static final class PaymentRoot implements NavDestination {
        public static final NavDestination.PaymentRoot INSTANCE = new NavDestination.PaymentRoot();
    }

    /**
     * type is not null-checked, while hashCode calls type.hashCode(); equals compares types with
     * areEqual.
     */
    public static final class RewardList implements NavDestination {
        public final RewardListType type;

        public RewardList(RewardListType type) {
            this.type = type;
        }

        @Override
        public String toString() {
            return "RewardList(type=" + this.type + ")";
        }

        @Override
        public int hashCode() {
            return this.type.hashCode();
        }

        @Override
        public boolean equals(Object empty) {
            if (this == empty) {
                return true;
            } else if (!(empty instanceof NavDestination.RewardList)) {
                return false;
            } else {
                NavDestination.RewardList other = (NavDestination.RewardList)empty;
                return Intrinsics.areEqual(this.type, other.type);
            }
        }
    }

    /**
     * id is required, so equals and hashCode never meet a null id.
     */
    public static final class RewardDetail implements NavDestination {
        public final String id;

        public RewardDetail(String str) {
            Intrinsics.checkNotNullParameter(str, "id");
            this.id = str;
        }

        @Override
        public String toString() {
            return StringUtils.appendAndBuild(new StringBuilder("RewardDetail(id="), this.id, ")");
        }

        @Override
        public int hashCode() {
            return this.id.hashCode();
        }

        @Override
        public boolean equals(Object empty) {
            if (this == empty) {
                return true;
            } else if (!(empty instanceof NavDestination.RewardDetail)) {
                return false;
            } else {
                NavDestination.RewardDetail other = (NavDestination.RewardDetail)empty;
                return Intrinsics.areEqual(this.id, other.id);
            }
        }
    }

    /**
     * Holds a path string; matching is exact, case included, because areEqual ends in
     * String.equals.
     */
    public static final class TierDetailRoute implements NavDestination {
        public final String path;

        public TierDetailRoute(String str) {
            Intrinsics.checkNotNullParameter(str, "path");
            this.path = str;
        }

        @Override
        public String toString() {
            return StringUtils.appendAndBuild(new StringBuilder("TierDetailRoute(path="), this.path, ")");
        }

        @Override
        public int hashCode() {
            return this.path.hashCode();
        }

        @Override
        public boolean equals(Object empty) {
            if (this == empty) {
                return true;
            } else if (!(empty instanceof NavDestination.TierDetailRoute)) {
                return false;
            } else {
                NavDestination.TierDetailRoute other = (NavDestination.TierDetailRoute)empty;
                return Intrinsics.areEqual(this.path, other.path);
            }
        }
    }

    /**
     * Keyed by url alone; two modules with the same url are the same destination.
     */
    public static final class TenantModule implements NavDestination {
        public final String url;

        public TenantModule(String str) {
            Intrinsics.checkNotNullParameter(str, "url");
            this.url = str;
        }

        @Override
        public String toString() {
            return StringUtils.appendAndBuild(new StringBuilder("TenantModule(url="), this.url, ")");
        }

        @Override
        public int hashCode() {
            return this.url.hashCode();
        }

        @Override
        public boolean equals(Object empty) {
            if (this == empty) {
                return true;
            } else if (!(empty instanceof NavDestination.TenantModule)) {
                return false;
            } else {
                NavDestination.TenantModule other = (NavDestination.TenantModule)empty;
                return Intrinsics.areEqual(this.url, other.url);
            }
        }
    }

    /**
     * Parameterless singleton with identity equality, like Home.
     */
    public static final class EVRoot implements NavDestination {
        public static final NavDestination.EVRoot INSTANCE = new NavDestination.EVRoot();
    }

    /**
     * All three fields may be null; every combination, including all null, is its own distinct
     * value.
     */
    public static final class InitSuperCharge implements NavDestination {
        public final Integer mallId;
        public final Integer carParkId;
        public final String chargerId;

        public InitSuperCharge(Integer integer, Integer carParkId, String str) {
            this.mallId = integer;
            this.carParkId = carParkId;
            this.chargerId = str;
        }

        @Override
        public String toString() {
            return StringUtils.appendAndBuild(new StringBuilder("InitSuperCharge(mallId=").append(this.mallId).append(", carParkId=")
                    .append(this.carParkId).append(", chargerId="), this.chargerId, ")");
        }

        @Override
        public int hashCode() {
            // A null field contributes 0 to the hash.
            int mallHash = this.mallId == null ? 0 : this.mallId.hashCode();
            int carParkHash = this.carParkId == null ? 0 : this.carParkId.hashCode();
            // result holds the multiplier 31, not the hash; with mallId 1, carParkId 2 and
            // chargerId null the hash is (1*31+2)*31+0 = 1023.
            int result = 31;
            return (mallHash * result + carParkHash) * result + (this.chargerId == null ? 0 : this.chargerId.hashCode());
        }

        @Override
        public boolean equals(Object empty) {
            if (this == empty) {
                return true;
            } else if (!(empty instanceof NavDestination.InitSuperCharge)) {
                return false;
            } else {
                NavDestination.InitSuperCharge other = (NavDestination.InitSuperCharge)empty;
                // Fields are compared in declaration order and the first mismatch returns false;
                // areEqual lets null match only null.
                if (!Intrinsics.areEqual(this.mallId, other.mallId)) {
                    return false;
                } else {
                    if (!Intrinsics.areEqual(this.carParkId, other.carParkId)) {
                        return false;
                    } else {
                        return Intrinsics.areEqual(this.chargerId, other.chargerId);
                    }
                }
            }
        }
    }

    /**
     * redirectUrl is required and alone decides equality and hash.
     */
    public static final class LoginRedirect implements NavDestination {
        public final String redirectUrl;

        public LoginRedirect(String str) {
            Intrinsics.checkNotNullParameter(str, "redirectUrl");
            this.redirectUrl = str;
        }

        @Override
        public String toString() {
            return StringUtils.appendAndBuild(new StringBuilder("LoginRedirect(redirectUrl="), this.redirectUrl, ")");
        }

        @Override
        public int hashCode() {
            return this.redirectUrl.hashCode();
        }

        @Override
        public boolean equals(Object empty) {
            if (this == empty) {
                return true;
            } else if (!(empty instanceof NavDestination.LoginRedirect)) {
                return false;
            } else {
                NavDestination.LoginRedirect other = (NavDestination.LoginRedirect)empty;
                return Intrinsics.areEqual(this.redirectUrl, other.redirectUrl);
            }
        }
    }

    /**
     * Wraps a required ContentItem and defers equality and hash to it.
     */
    public static final class GenericDetail implements NavDestination {
        public final ContentItem detailType;

        public GenericDetail(ContentItem detailType) {
            Intrinsics.checkNotNullParameter(detailType, "detailType");
            this.detailType = detailType;
        }

        @Override
        public String toString() {
            return "GenericDetail(detailType=" + this.detailType + ")";
        }

        @Override
        public int hashCode() {
            return this.detailType.hashCode();
        }

        @Override
        public boolean equals(Object empty) {
            if (this == empty) {
                return true;
            } else if (!(empty instanceof NavDestination.GenericDetail)) {
                return false;
            } else {
                NavDestination.GenericDetail other = (NavDestination.GenericDetail)empty;
                return Intrinsics.areEqual(this.detailType, other.detailType);
            }
        }
    }

    /**
     * The constructor takes mallId first, but the fields, toString and hashCode put
     * tutorialGsonStr first, so argument order needs care when building one.
     */
    public static final class SuperChargeTutorial implements NavDestination {
        public final String tutorialGsonStr;
        public final Integer mallId;

        public SuperChargeTutorial(Integer integer, String str) {
            Intrinsics.checkNotNullParameter(str, "tutorialGsonStr");
            this.tutorialGsonStr = str;
            this.mallId = integer;
        }

        @Override
        public String toString() {
            return "SuperChargeTutorial(tutorialGsonStr=" + this.tutorialGsonStr + ", mallId=" + this.mallId + ")";
        }

        @Override
        public int hashCode() {
            // With tutorialGsonStr "a" (hash 97) and mallId 3 the hash is 97*31+3 = 3010; a null
            // mallId adds 0, giving 3007.
            return this.tutorialGsonStr.hashCode() * 31 + (this.mallId == null ? 0 : this.mallId.hashCode());
        }

        @Override
        public boolean equals(Object empty) {
            if (this == empty) {
                return true;
            } else if (!(empty instanceof NavDestination.SuperChargeTutorial)) {
                return false;
            } else {
                NavDestination.SuperChargeTutorial other = (NavDestination.SuperChargeTutorial)empty;
                // equals checks mallId before the string, the reverse of hashCode; the order
                // changes only which mismatch is found first, not the answer.
                if (!Intrinsics.areEqual(this.mallId, other.mallId)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.tutorialGsonStr, other.tutorialGsonStr);
                }
            }
        }
    }

    /**
     * accountLink may be null; two RoyalWelcome objects with null links are equal and both hash to
     * 0.
     */
    public static final class RoyalWelcome implements NavDestination {
        public final String accountLink;

        public RoyalWelcome(String str) {
            this.accountLink = str;
        }

        @Override
        public String toString() {
            return StringUtils.appendAndBuild(new StringBuilder("RoyalWelcome(accountLink="), this.accountLink, ")");
        }

        @Override
        public int hashCode() {
            return this.accountLink == null ? 0 : this.accountLink.hashCode();
        }

        @Override
        public boolean equals(Object empty) {
            if (this == empty) {
                return true;
            } else if (!(empty instanceof NavDestination.RoyalWelcome)) {
                return false;
            } else {
                NavDestination.RoyalWelcome other = (NavDestination.RoyalWelcome)empty;
                return Intrinsics.areEqual(this.accountLink, other.accountLink);
            }
        }
    }
}
