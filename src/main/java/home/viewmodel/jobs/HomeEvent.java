/*
 * Declares the home screen's view-model contract: an abstract HomeEvent over
 * BaseKMMBridgeViewModel typed by its own nested Action and Effect families, plus the value types
 * those two carry. Action implements BridgeInput and Effect implements BridgeRequest, which lets
 * them fill the base class's type parameters. Navigation values travel inside
 * ClickToNavigationAction, ListItemPosition values inside LogGAEventAction, and Tab values inside
 * ShortcutEffect. Variants with no data are classes with one shared INSTANCE and a fixed hash.
 * Variants with data compare and hash by their fields, and each equals first checks its own exact
 * class.
 */
package home.viewmodel.jobs;

import Gf.i0_2;
import Gf.s0_2;

import app.advertise.FeedCategory;
import app.advertise.ShortcutType;
import app.config3.Mall;
import app.config3.PersonalisedBanner2;
import app.logic.ContentItem;
import app.parking.autopay2.BadDebtState;
import app.result.EventType;
import app.result.QueueJoinResult;
import app.ui.layout.LogEventListener;
import app.viewmodel3.BaseKMMBridgeViewModel;
import bridge.BridgeInput;
import bridge.BridgeRequest;
import realtimeevent.RealTimeEvent;
import sf.l_2;
import strings.StringUtils;
import text.EventTypeNames;

import java.util.List;

/**
 * Subclasses supply the screen state through the abstract getters, and also implement
 * LogEventListener. Inputs arrive as Action values and outputs leave as Effect values through the
 * bridge base class.
 */
public abstract class HomeEvent extends BaseKMMBridgeViewModel<HomeEvent.Action, HomeEvent.Effect> implements LogEventListener {
    /**
     * Each ShortcutType listed here can come back as the type inside a ClickShortcutAction.
     */
    public abstract List<ShortcutType> getShortcuts();

    public abstract boolean isEditMode();

    /**
     * Carried by ClickToNavigationAction, so these classes' equals and hashCode decide when two
     * navigation actions match. Only ClickMallNavigation holds data; the rest are singletons.
     */
    public static abstract class Navigation {

        /**
         * The class is public with no declared constructor, so its implicit constructor is public
         * and new instances can exist besides INSTANCE. Equality is by class for that reason.
         */
        public static final class SignInNavigation extends Navigation {
            /**
             * Shared instance for callers; any other instance still compares equal to it.
             */
            public static final SignInNavigation INSTANCE = new SignInNavigation();

            public String toString() {
                // The same text is returned by SignInEffect.toString, so logs alone cannot tell
                // the two apart, though equals can.
                return "SignIn";
            }

            public int hashCode() {
                // A fixed constant is returned, so every instance hashes alike, which matches the
                // class-based equals.
                return 1197740897;
            }

            public boolean equals(Object other) {
                // Different objects are equal whenever both are SignInNavigation, so a freshly
                // constructed one still matches INSTANCE in maps and sets.
                if (this != other) {
                    return other instanceof SignInNavigation;
                }
                return true;
            }
        }

        public static final class SignUpNavigation extends Navigation {
            public static final SignUpNavigation INSTANCE = new SignUpNavigation();

            public String toString() {
                return "SignUp";
            }

            public int hashCode() {
                return 1197741271;
            }

            public boolean equals(Object other) {
                if (this != other) {
                    return other instanceof SignUpNavigation;
                }
                return true;
            }
        }

        public static final class MyProfileNavigation extends Navigation {
            public static final MyProfileNavigation INSTANCE = new MyProfileNavigation();

            public String toString() {
                return "MyProfile";
            }

            public int hashCode() {
                return 597482078;
            }

            public boolean equals(Object other) {
                if (this != other) {
                    return other instanceof MyProfileNavigation;
                }
                return true;
            }
        }

        public static final class InboxNavigation extends Navigation {
            public static final InboxNavigation INSTANCE = new InboxNavigation();

            public String toString() {
                return "Inbox";
            }

            public int hashCode() {
                return 1553566471;
            }

            public boolean equals(Object other) {
                if (this != other) {
                    return other instanceof InboxNavigation;
                }
                return true;
            }
        }

        /**
         * The one navigation case that holds data; two instances match only when their mallId
         * values are the same.
         */
        public static final class ClickMallNavigation extends Navigation {

            public final int mallId;

            public ClickMallNavigation(int mallId) {
                this.mallId = mallId;
            }

            public String toString() {
                return EventTypeNames.build(new StringBuilder("ClickMall(mallId="), this.mallId, ")");
            }

            /**
             * The hash is the id itself, for example mallId 42 hashes to 42, so equal ids always
             * give equal hashes.
             */
            public int hashCode() {
                return this.mallId;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                // A subclass check is enough here because the class is final.
                if (!(obj instanceof ClickMallNavigation)) {
                    return false;
                }
                if (this.mallId != ((ClickMallNavigation) obj).mallId) {
                    return false;
                }
                return true;
            }
        }

        /**
         * Singleton navigation case; its toString text is also used by EditMallEffect.
         */
        public static final class EditMallNavigation extends Navigation {
            public static final EditMallNavigation INSTANCE = new EditMallNavigation();

            public String toString() {
                return "EditMall";
            }

            public int hashCode() {
                return 1268584221;
            }

            public boolean equals(Object other) {
                if (this != other) {
                    return other instanceof EditMallNavigation;
                }
                return true;
            }
        }

        /**
         * Singleton navigation case; its toString text is also used by AllMallEffect.
         */
        public static final class AllMallNavigation extends Navigation {

            public static final AllMallNavigation INSTANCE = new AllMallNavigation();

            public String toString() {
                return "AllMall";
            }

            public int hashCode() {
                return -230389866;
            }

            public boolean equals(Object other) {
                if (this != other) {
                    return other instanceof AllMallNavigation;
                }
                return true;
            }
        }
    }

    /**
     * Each FeedCategory listed here can be sent back in SwitchingContentTabAction or
     * PullToRefreshAction.
     */
    public abstract List<FeedCategory> getTabs();

    /**
     * Top banners, content items and providers all use PersonalisedBanner2 elements, the same type
     * that ClickProviderAction and ClickContentItemAction carry back.
     */
    public abstract s0_2<List<PersonalisedBanner2>> getTopBanners();

    /**
     * Elements of this list are the type that ClickRealTimeEventAction carries.
     */
    public abstract s0_2<List<RealTimeEvent>> getRealTimeEvents();

    /**
     * Holds one FeedCategory, the same type as the tab field of SwitchingContentTabAction.
     */
    public abstract s0_2<FeedCategory> getSelectedTab();

    public abstract s0_2<Boolean> isLoading();

    public abstract s0_2<List<PersonalisedBanner2>> getContentItems();

    public abstract s0_2<List<PersonalisedBanner2>> getProviders();

    /**
     * The Mall list sits beside the mall-related Navigation and Effect cases, which refer to malls
     * only by int mallId.
     */
    public abstract s0_2<List<Mall>> getMalls();

    public abstract i0_2<Boolean> getEffects();

    public abstract s0_2<Boolean> isLoggedIn();

    /**
     * Carried by LogGAEventAction. Each subclass keeps its own position field and overrides
     * getPosition, because the base constructor stores nothing.
     */
    public static abstract class ListItemPosition {

        public abstract int getPosition();

        /**
         * RealTimeBannerPosition(3) and ItemPosition(3) both hash to 3, but they never compare
         * equal, because each equals checks its own class.
         */
        public static final class RealTimeBannerPosition extends ListItemPosition {

            public final int position;

            public int getPosition() {
                return this.position;
            }

            public RealTimeBannerPosition(int position) {
                // The superclass constructor receives the position but discards it, so the next
                // line is what getPosition actually reads.
                super(position);
                this.position = position;
            }

            public String toString() {
                return EventTypeNames.build(new StringBuilder("RealTimeBanner(position="), this.position, ")");
            }

            public int hashCode() {
                // The hash is the raw position, for example position 0 hashes to 0.
                return this.position;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof RealTimeBannerPosition)) {
                    return false;
                }
                if (this.position != ((RealTimeBannerPosition) obj).position) {
                    return false;
                }
                return true;
            }
        }

        /**
         * Same shape as RealTimeBannerPosition, but a separate class, so the two cases stay
         * distinct under equals.
         */
        public static final class ItemPosition extends ListItemPosition {

            public final int position;

            public int getPosition() {
                return this.position;
            }

            public ItemPosition(int position) {
                // As in RealTimeBannerPosition, the value passed to super is not kept there, so
                // this field must be assigned.
                super(position);
                this.position = position;
            }

            public String toString() {
                return EventTypeNames.build(new StringBuilder("Item(position="), this.position, ")");
            }

            public int hashCode() {
                return this.position;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ItemPosition)) {
                    return false;
                }
                if (this.position != ((ItemPosition) obj).position) {
                    return false;
                }
                return true;
            }
        }

        /**
         * The argument is deliberately ignored here; subclasses hold the value in their own
         * position field.
         */
        public ListItemPosition(int position) {
        }
    }

    /**
     * Carried by ShortcutEffect. All three cases are singletons with class-based equality and
     * fixed hashes.
     */
    public static abstract class Tab {

        /**
         * Singleton tab case; equal to any other EStampMissionTab instance.
         */
        public static final class EStampMissionTab extends Tab {
            public static final EStampMissionTab INSTANCE = new EStampMissionTab();

            public String toString() {
                return "EStampMission";
            }

            public int hashCode() {
                return 322067798;
            }

            public boolean equals(Object other) {
                if (this != other) {
                    return other instanceof EStampMissionTab;
                }
                return true;
            }
        }

        /**
         * Singleton tab case; equal to any other TicketingTab instance.
         */
        public static final class TicketingTab extends Tab {

            public static final TicketingTab INSTANCE = new TicketingTab();

            public String toString() {
                return "Ticketing";
            }

            public int hashCode() {
                return -1842128546;
            }

            public boolean equals(Object other) {
                if (this != other) {
                    return other instanceof TicketingTab;
                }
                return true;
            }
        }

        /**
         * Singleton tab case; equal to any other ParkingTab instance.
         */
        public static final class ParkingTab extends Tab {

            public static final ParkingTab INSTANCE = new ParkingTab();

            public String toString() {
                return "Parking";
            }

            public int hashCode() {
                return 1560260032;
            }

            public boolean equals(Object other) {
                if (this != other) {
                    return other instanceof ParkingTab;
                }
                return true;
            }
        }
    }

    /**
     * Inputs to the view model. Each case is either a singleton with class-based equality or a
     * final class whose equals and hashCode cover its one or two fields.
     */
    public interface Action extends BridgeInput {

        /**
         * Carries no data, so any two instances are interchangeable.
         */
        public static final class FetchAction implements Action {

            public static final FetchAction INSTANCE = new FetchAction();

            public String toString() {
                return "Fetch";
            }

            public int hashCode() {
                return -873349974;
            }

            public boolean equals(Object other) {
                if (this != other) {
                    return other instanceof FetchAction;
                }
                return true;
            }
        }

        /**
         * Holds the FeedCategory the screen is asked to switch to. The hash is the category's own
         * hash.
         */
        public static final class SwitchingContentTabAction implements Action {

            public final FeedCategory tab;

            public SwitchingContentTabAction(FeedCategory tab) {
                l_2.f(tab, "tab");
                this.tab = tab;
            }

            public String toString() {
                return "SwitchingContentTab(tab=" + this.tab + ")";
            }

            public int hashCode() {
                return this.tab.hashCode();
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof SwitchingContentTabAction)) {
                    return false;
                }
                // Equality follows the wrapped FeedCategory's comparison, so two actions built
                // from equal categories match.
                if (!l_2.a(this.tab, ((SwitchingContentTabAction) obj).tab)) {
                    return false;
                }
                return true;
            }
        }

        /**
         * Equality delegates to the wrapped Navigation. For example, two actions each wrapping a
         * new ClickMallNavigation(5) are equal even though the objects differ.
         */
        public static final class ClickToNavigationAction implements Action {

            public final Navigation event;

            public ClickToNavigationAction(Navigation event) {
                l_2.f(event, "event");
                this.event = event;
            }

            public String toString() {
                return "ClickToNavigation(event=" + this.event + ")";
            }

            public int hashCode() {
                // Singleton navigations give fixed hashes, and ClickMallNavigation gives its
                // mallId, so this hash is one of those values.
                return this.event.hashCode();
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ClickToNavigationAction)) {
                    return false;
                }
                if (!l_2.a(this.event, ((ClickToNavigationAction) obj).event)) {
                    return false;
                }
                return true;
            }
        }

        /**
         * Wraps the ShortcutType chosen from the list returned by getShortcuts.
         */
        public static final class ClickShortcutAction implements Action {

            public final ShortcutType type;

            public ClickShortcutAction(ShortcutType type) {
                l_2.f(type, "type");
                this.type = type;
            }

            public String toString() {
                return "ClickShortcut(type=" + this.type + ")";
            }

            public int hashCode() {
                // The hash comes from type.hashCode(), while equals below compares by reference.
                return this.type.hashCode();
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ClickShortcutAction)) {
                    return false;
                }
                // Reference comparison: two actions are equal only when they hold the very same
                // ShortcutType object.
                if (this.type != ((ClickShortcutAction) obj).type) {
                    return false;
                }
                return true;
            }
        }

        /**
         * Wraps one element from the getRealTimeEvents list. Equality and hash follow that
         * RealTimeEvent.
         */
        public static final class ClickRealTimeEventAction implements Action {

            public final RealTimeEvent event;

            public ClickRealTimeEventAction(RealTimeEvent event) {
                l_2.f(event, "event");
                this.event = event;
            }

            public String toString() {
                return "ClickRealTimeEvent(event=" + this.event + ")";
            }

            public int hashCode() {
                return this.event.hashCode();
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ClickRealTimeEventAction)) {
                    return false;
                }
                if (!l_2.a(this.event, ((ClickRealTimeEventAction) obj).event)) {
                    return false;
                }
                return true;
            }
        }

        /**
         * Wraps a provider item. ClickContentItemAction wraps the same element type but is a
         * different class, so the two never compare equal.
         */
        public static final class ClickProviderAction implements Action {

            public final PersonalisedBanner2 item;

            public ClickProviderAction(PersonalisedBanner2 item) {
                l_2.f(item, "item");
                this.item = item;
            }

            public String toString() {
                return "ClickProvider(item=" + this.item + ")";
            }

            public int hashCode() {
                return this.item.hashCode();
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ClickProviderAction)) {
                    return false;
                }
                if (!l_2.a(this.item, ((ClickProviderAction) obj).item)) {
                    return false;
                }
                return true;
            }
        }

        /**
         * Carries no data; any two instances are equal and share one fixed hash.
         */
        public static final class FetchUnreadInboxAction implements Action {

            public static final FetchUnreadInboxAction INSTANCE = new FetchUnreadInboxAction();

            public String toString() {
                return "FetchUnreadInbox";
            }

            public int hashCode() {
                return -1195380467;
            }

            public boolean equals(Object other) {
                if (this != other) {
                    return other instanceof FetchUnreadInboxAction;
                }
                return true;
            }
        }

        /**
         * Keeps the given string unchanged. Equality and hash use its exact contents, so strings
         * that differ only in case or whitespace count as different actions.
         */
        public static final class UpdateReferrerInfoAction implements Action {

            public final String infoEncodeString;

            public UpdateReferrerInfoAction(String infoEncodeString) {
                l_2.f(infoEncodeString, "infoEncodeString");
                this.infoEncodeString = infoEncodeString;
            }

            public String toString() {
                return StringUtils.build(new StringBuilder("UpdateReferrerInfo(infoEncodeString="), this.infoEncodeString, ")");
            }

            public int hashCode() {
                return this.infoEncodeString.hashCode();
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof UpdateReferrerInfoAction)) {
                    return false;
                }
                if (!l_2.a(this.infoEncodeString, ((UpdateReferrerInfoAction) obj).infoEncodeString)) {
                    return false;
                }
                return true;
            }
        }

        /**
         * Holds a latitude and longitude pair as raw doubles, with no range checks on either
         * value.
         */
        public static final class FetchNearbyAction implements Action {

            public final double lat;

            public final double lng;

            public FetchNearbyAction(double lat, double lng) {
                this.lat = lat;
                this.lng = lng;
            }

            public String toString() {
                return "FetchNearby(lat=" + this.lat + ", lng=" + this.lng + ")";
            }

            public int hashCode() {
                // Each double is folded to an int the same way Double.hashCode does, by xoring its
                // high and low 32 bits, and the two results are combined as 31 * latHash +
                // lngHash.
                long latBits = Double.doubleToLongBits(this.lat);
                long lngBits = Double.doubleToLongBits(this.lng);
                // Worked example: lat 1.0 has bits 0x3FF0000000000000, which fold to 1072693248.
                // Multiplied by 31 and wrapped to int this gives -1106247680, and lng 0.0 adds 0.
                // Overflow wraps silently, which is harmless for a hash.
                return (int) (latBits ^ (latBits >>> 32)) * 31 + (int) ((lngBits >>> 32) ^ lngBits);
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof FetchNearbyAction)) {
                    return false;
                }
                // Double.compare treats NaN as equal to NaN and -0.0 as different from 0.0. The
                // bit-based hash above keeps the same split: lat -0.0 with lng 0.0 hashes to
                // -2147483648, while both zero hash to 0.
                if (Double.compare(this.lat, ((FetchNearbyAction) obj).lat) != 0) {
                    return false;
                }
                if (Double.compare(this.lng, ((FetchNearbyAction) obj).lng) != 0) {
                    return false;
                }
                return true;
            }
        }

        /**
         * Same shape as SwitchingContentTabAction, carrying a FeedCategory, but a separate class,
         * so a refresh and a tab switch for the same tab never compare equal.
         */
        public static final class PullToRefreshAction implements Action {

            public final FeedCategory tab;

            public PullToRefreshAction(FeedCategory tab) {
                l_2.f(tab, "tab");
                this.tab = tab;
            }

            public String toString() {
                return "PullToRefresh(tab=" + this.tab + ")";
            }

            public int hashCode() {
                return this.tab.hashCode();
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof PullToRefreshAction)) {
                    return false;
                }
                if (!l_2.a(this.tab, ((PullToRefreshAction) obj).tab)) {
                    return false;
                }
                return true;
            }
        }

        /**
         * Carries no data; any two instances are equal and share one fixed hash.
         */
        public static final class CheckLocalReferrerAction implements Action {

            public static final CheckLocalReferrerAction INSTANCE = new CheckLocalReferrerAction();

            public String toString() {
                return "CheckLocalReferrer";
            }

            public int hashCode() {
                return -2110370670;
            }

            public boolean equals(Object other) {
                if (this != other) {
                    return other instanceof CheckLocalReferrerAction;
                }
                return true;
            }
        }

        /**
         * Unlike the other no-data actions it exposes no INSTANCE field, so callers build their
         * own instances. These all compare equal by class.
         */
        public static final class ClickMemberTierAction implements Action {
            // An instance is created on class load but not kept.
            static {
                new ClickMemberTierAction();
            }

            public String toString() {
                return "ClickMemberTier";
            }

            public int hashCode() {
                return -348007116;
            }

            public boolean equals(Object other) {
                if (this != other) {
                    return other instanceof ClickMemberTierAction;
                }
                return true;
            }
        }

        /**
         * Wraps one PersonalisedBanner2, as ClickProviderAction does; equality and hash follow the
         * wrapped item.
         */
        public static final class ClickContentItemAction implements Action {

            public final PersonalisedBanner2 item;

            public ClickContentItemAction(PersonalisedBanner2 item) {
                l_2.f(item, "item");
                this.item = item;
            }

            public String toString() {
                return "ClickContentItem(item=" + this.item + ")";
            }

            public int hashCode() {
                return this.item.hashCode();
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ClickContentItemAction)) {
                    return false;
                }
                if (!l_2.a(this.item, ((ClickContentItemAction) obj).item)) {
                    return false;
                }
                return true;
            }
        }

        /**
         * Wraps a ListItemPosition, so equality and hash follow that position's class and value.
         * For example, two actions each built from new ItemPosition(2) are equal.
         */
        public static final class LogGAEventAction implements Action {

            public final ListItemPosition event;

            public LogGAEventAction(ListItemPosition event) {
                this.event = event;
            }

            public String toString() {
                return "LogGAEvent(event=" + this.event + ")";
            }

            public int hashCode() {
                return this.event.hashCode();
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof LogGAEventAction)) {
                    return false;
                }
                if (!l_2.a(this.event, ((LogGAEventAction) obj).event)) {
                    return false;
                }
                return true;
            }
        }
    }

    /**
     * Outputs from the view model. Singleton cases compare by class, and data cases compare by
     * their fields.
     */
    public interface Effect extends BridgeRequest {

        /**
         * The state may be null; equality then holds only between two effects that both hold null.
         */
        public static final class BadDebtStatusEffect implements Effect {

            public final BadDebtState state;

            public BadDebtStatusEffect(BadDebtState state) {
                this.state = state;
            }

            public String toString() {
                return "BadDebtStatus(state=" + this.state + ")";
            }

            public int hashCode() {
                // A null state hashes to 0, so equality and hash stay consistent when the state is
                // absent.
                if (this.state == null) {
                    return 0;
                }
                return this.state.hashCode();
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof BadDebtStatusEffect)) {
                    return false;
                }
                if (!l_2.a(this.state, ((BadDebtStatusEffect) obj).state)) {
                    return false;
                }
                return true;
            }
        }

        /**
         * Wraps a ContentItem; equality and hash follow that item.
         */
        public static final class GenericDetailEffect implements Effect {

            public final ContentItem detailType;

            public GenericDetailEffect(ContentItem detailType) {
                this.detailType = detailType;
            }

            public String toString() {
                return "GenericDetail(detailType=" + this.detailType + ")";
            }

            public int hashCode() {
                return this.detailType.hashCode();
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof GenericDetailEffect)) {
                    return false;
                }
                if (!l_2.a(this.detailType, ((GenericDetailEffect) obj).detailType)) {
                    return false;
                }
                return true;
            }
        }

        /**
         * Refers to a brand only by int id; the hash is the id itself, for example brandId 7
         * hashes to 7.
         */
        public static final class BrandDetailEffect implements Effect {

            public final int brandId;

            public BrandDetailEffect(int brandId) {
                this.brandId = brandId;
            }

            public String toString() {
                return EventTypeNames.build(new StringBuilder("BrandDetail(brandId="), this.brandId, ")");
            }

            public int hashCode() {
                return this.brandId;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof BrandDetailEffect)) {
                    return false;
                }
                if (this.brandId != ((BrandDetailEffect) obj).brandId) {
                    return false;
                }
                return true;
            }
        }

        /**
         * Bundles a reward type, its id list and a join result. Equality needs all three to match.
         */
        public static final class RewardQueueingEffect implements Effect {

            public final EventType rewardType;

            public final List<String> rewardIds;

            public final QueueJoinResult.JoinedIn status;

            /**
             * The rewardType may be null, and hashCode maps it to 0. The rewardIds list is read
             * directly by both hashCode and equals, so they rely on it being non-null.
             */
            public RewardQueueingEffect(EventType rewardType, List<String> rewardIds, QueueJoinResult.JoinedIn status) {
                l_2.f(status, "status");
                this.rewardType = rewardType;
                this.rewardIds = rewardIds;
                this.status = status;
            }

            public String toString() {
                return "RewardQueueing(rewardType=" + this.rewardType + ", rewardIds=" + this.rewardIds + ", status=" + this.status + ")";
            }

            public int hashCode() {
                EventType rewardType = this.rewardType;
                // The status always contributes the same fixed hash code.
                return ((((rewardType == null ? 0 : rewardType.hashCode()) * 31) + this.rewardIds.hashCode()) * 31) + -2103374411;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof RewardQueueingEffect)) {
                    return false;
                }
                // The rewardType is compared by reference, so only the same EventType object, or
                // null on both sides, counts as a match.
                if (this.rewardType != ((RewardQueueingEffect) obj).rewardType) {
                    return false;
                }
                // Lists are compared element by element in order, so ["a","b"] and ["b","a"] are
                // different effects.
                if (!this.rewardIds.equals(((RewardQueueingEffect) obj).rewardIds)) {
                    return false;
                }
                if (!l_2.a(this.status, ((RewardQueueingEffect) obj).status)) {
                    return false;
                }
                return true;
            }
        }

        /**
         * Wraps one of the Tab singletons. Equality and hash follow that Tab's class-based equals
         * and fixed hash.
         */
        public static final class ShortcutEffect implements Effect {

            public final Tab type;

            public ShortcutEffect(Tab type) {
                this.type = type;
            }

            public String toString() {
                return "Shortcut(type=" + this.type + ")";
            }

            public int hashCode() {
                return this.type.hashCode();
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ShortcutEffect)) {
                    return false;
                }
                if (!l_2.a(this.type, ((ShortcutEffect) obj).type)) {
                    return false;
                }
                return true;
            }
        }

        /**
         * Carries a url string. Equality and hash use its exact text.
         */
        public static final class GULUQueueingEffect implements Effect {

            public final String url;

            public GULUQueueingEffect(String url) {
                l_2.f(url, "url");
                this.url = url;
            }

            public String toString() {
                return StringUtils.build(new StringBuilder("GULUQueueing(url="), this.url, ")");
            }

            public int hashCode() {
                return this.url.hashCode();
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof GULUQueueingEffect)) {
                    return false;
                }
                if (!l_2.a(this.url, ((GULUQueueingEffect) obj).url)) {
                    return false;
                }
                return true;
            }
        }

        /**
         * Singleton effect; its toString matches InboxNavigation's, but equals checks the class.
         */
        public static final class InboxEffect implements Effect {

            public static final InboxEffect INSTANCE = new InboxEffect();

            public String toString() {
                return "Inbox";
            }

            public int hashCode() {
                return 900990504;
            }

            public boolean equals(Object other) {
                if (this != other) {
                    return other instanceof InboxEffect;
                }
                return true;
            }
        }

        /**
         * Singleton effect; shares its toString text with MyProfileNavigation.
         */
        public static final class MyProfileEffect implements Effect {

            public static final MyProfileEffect INSTANCE = new MyProfileEffect();

            public String toString() {
                return "MyProfile";
            }

            public int hashCode() {
                return -1496130305;
            }

            public boolean equals(Object other) {
                if (this != other) {
                    return other instanceof MyProfileEffect;
                }
                return true;
            }
        }

        /**
         * PribeZaEffect and ParkingEffect both hash to their mallId, so the same id yields
         * equal hashes. They still never compare equal, because each equals checks its own class
         * first.
         */
        public static final class PribeZaEffect implements Effect {

            /**
             * Also the hash value, for example mallId 12 hashes to 12.
             */
            public final int mallId;

            public PribeZaEffect(int mallId) {
                this.mallId = mallId;
            }

            public String toString() {
                return EventTypeNames.build(new StringBuilder("PribeZa(mallId="), this.mallId, ")");
            }

            public int hashCode() {
                return this.mallId;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof PribeZaEffect)) {
                    return false;
                }
                if (this.mallId != ((PribeZaEffect) obj).mallId) {
                    return false;
                }
                return true;
            }
        }

        /**
         * Mall-scoped effect that compares and hashes by mallId only.
         */
        public static final class ParkingEffect implements Effect {

            public final int mallId;

            public ParkingEffect(int mallId) {
                this.mallId = mallId;
            }

            public String toString() {
                return EventTypeNames.build(new StringBuilder("Parking(mallId="), this.mallId, ")");
            }

            public int hashCode() {
                // Returns the raw mallId, the same value ClickMallNavigation uses for its hash.
                return this.mallId;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ParkingEffect)) {
                    return false;
                }
                if (this.mallId != ((ParkingEffect) obj).mallId) {
                    return false;
                }
                return true;
            }
        }

        /**
         * Singleton effect with class-based equality; its toString text is the same as
         * SignUpNavigation's.
         */
        public static final class SignUpEffect implements Effect {

            public static final SignUpEffect INSTANCE = new SignUpEffect();

            public String toString() {
                return "SignUp";
            }

            public int hashCode() {
                return -1852244522;
            }

            public boolean equals(Object other) {
                if (this != other) {
                    return other instanceof SignUpEffect;
                }
                return true;
            }
        }

        /**
         * Singleton effect; its toString text is the same as SignInNavigation's.
         */
        public static final class SignInEffect implements Effect {

            public static final SignInEffect INSTANCE = new SignInEffect();

            public String toString() {
                return "SignIn";
            }

            public int hashCode() {
                return -1852244896;
            }

            public boolean equals(Object other) {
                if (this != other) {
                    return other instanceof SignInEffect;
                }
                return true;
            }
        }

        /**
         * Carries no data, unlike the GULUQueueingEffect and RewardQueueingEffect cases; any two
         * instances are equal.
         */
        public static final class QueueingEffect implements Effect {

            public static final QueueingEffect INSTANCE = new QueueingEffect();

            public String toString() {
                return "Queueing";
            }

            public int hashCode() {
                return 928610895;
            }

            public boolean equals(Object other) {
                if (this != other) {
                    return other instanceof QueueingEffect;
                }
                return true;
            }
        }

        /**
         * Singleton effect, paired by toString text with EditMallNavigation.
         */
        public static final class EditMallEffect implements Effect {

            public static final EditMallEffect INSTANCE = new EditMallEffect();

            public String toString() {
                return "EditMall";
            }

            public int hashCode() {
                return -600066980;
            }

            public boolean equals(Object other) {
                if (this != other) {
                    return other instanceof EditMallEffect;
                }
                return true;
            }
        }

        /**
         * Singleton effect, paired by toString text with AllMallNavigation. Any instance equals
         * INSTANCE.
         */
        public static final class AllMallEffect implements Effect {

            public static final AllMallEffect INSTANCE = new AllMallEffect();

            public String toString() {
                return "AllMall";
            }

            public int hashCode() {
                return -290668937;
            }

            public boolean equals(Object other) {
                if (this != other) {
                    return other instanceof AllMallEffect;
                }
                return true;
            }
        }
    }
}
