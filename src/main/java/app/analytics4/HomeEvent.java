/*
 * Defines home-screen analytics events and works out the user segment reported with them.
 * HomeEvent passes the page, event name, action and parameters straight to AnalyticsEvent2. As a
 * SegmentProvider, it turns a login flag and a list of real-time events into a segment string:
 * "guest", "member", or a form starting with "member_". The nested HomeEvents holder has two
 * factories that build parameter maps from a banner or from a real-time event. It also holds
 * INSTANCE singletons for parameterless home clicks and a value class, HomeClickCyviTia, that
 * records a position and a mall name.
 */
package app.analytics4;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import app.advertise.FeedCategory;
import app.config3.PersonalisedBanner2;
import concat.StringConcat;
import maputil.MapUtils;
import realtimeevent.NoVisitEvent;
import realtimeevent.ParkingEvent;
import realtimeevent.RealTimeEvent;
import realtimeevent.ShopTypeComparator;
import textutil.StringUtils;

/**
 * Each factory and singleton below passes "home" as both the page name and the event name; only
 * the action and parameters vary.
 */
public class HomeEvent extends AnalyticsEvent2 implements SegmentProvider {
    /**
     * Non-members always get "guest" and the list is ignored, while members with an empty list get
     * "member". For members with events, each event is mapped to a type string and empty types are
     * dropped. The rest pass through df.u_2.T with a ShopTypeComparator, and the result is built
     * from "member_" and a suffix.
     */
    @Override
    public final String getSegmentName(List realTimeEvent, boolean isMember) {
        // A null list is rejected even for guests, because this check runs before isMember is
        // read.
        Intrinsics.checkNotNullParameter(realTimeEvent, "realTimeEvent");
        String segment;
        if (isMember) {
            if (!realTimeEvent.isEmpty()) {
                Iterable events = (Iterable) realTimeEvent;
                // types receives exactly one string per event, in the list's iteration order,
                // before any filtering.
                ArrayList types = new ArrayList<>(df.o_2.r(events, 10));
                Iterator iterator = events.iterator();
                while (iterator.hasNext()) {
                    RealTimeEvent event = (RealTimeEvent) iterator.next();
                    // Reward queueing counts as a plain "queue" type
                    String type = "queue";
                    // Queueing maps to "restaurant", ParkingEvent to "parking" and NoVisitEvent to
                    // an empty string, which is filtered out below.
                    if (event instanceof RealTimeEvent.Queueing) {
                        type = "restaurant";
                    } else if (!(event instanceof RealTimeEvent.RewardQueueing)) {
                        if (event instanceof ParkingEvent) {
                            type = "parking";
                        } else {
                            // Any other RealTimeEvent subtype throws here; a new subtype needs a
                            // branch in this method and in createVisitEvent, which has the same
                            // four-way split.
                            if (!(event instanceof NoVisitEvent)) {
                                throw new cf.l_2(0);
                            }
                            type = "";
                        }
                    }
                    types.add(type);
                }

                // Drops the empty strings from NoVisitEvent entries; if every event was a
                // NoVisitEvent, nonEmptyTypes ends up empty.
                ArrayList nonEmptyTypes = new ArrayList<>();
                for (Object type : types) {
                    if (((String) type).length() > 0) {
                        nonEmptyTypes.add(type);
                    }
                }

                // The suffix test below reads sortedTypes: exactly one entry equal to "queue"
                // selects "with_queue"; any other size, including zero entries or two queue
                // entries, goes to the "_" join.
                List sortedTypes = df.u_2.T(nonEmptyTypes, new ShopTypeComparator<>());
                // Only a single queue event gives "with_queue"; otherwise the types are joined with "_"
                return StringConcat.concat("member_",
                        sortedTypes.size() == 1 && sortedTypes.contains("queue") ? "with_queue"
                        : df.u_2.J((Iterable) df.u_2.X(df.u_2.a0((Iterable) sortedTypes)), "_", null, null, null, 62));
            }

            // Reached only for members whose event list is empty.
            segment = "member";
        } else {
            segment = "guest";
        }

        return segment;
    }

    /**
     * Returns the parameter key "mode", the same key that HomeClickLoginIcon fills with "guest" in
     * its fixed parameters.
     */
    @Override
    public final String getModeKey() {
        return "mode";
    }

    public HomeEvent(String pageName, String eventName, String action, Map params) {
        super(pageName, eventName, action, params);
    }

    /**
     * Static holder for home events: the two factories return plain HomeEvent objects, while
     * parameterless clicks are nested singleton subclasses.
     */
    public static final class HomeEvents {
        /**
         * The action comes from the feed category and the impression flag; for example, Nearby
         * with isImpression false gives "click_nearby_banner". Nearby is matched by type, so any
         * Nearby instance qualifies, while Following, Recommend and HotOffers are compared with
         * equals against their INSTANCE. HotOffers returns null, so callers must check the result,
         * and any other category throws.
         */
        public static HomeEvent createBannerEvent(int position, PersonalisedBanner2 banner, FeedCategory feedCategory, String mall, int mallId, boolean isImpression) {
            HomeEvent event;
            if (feedCategory.equals(FeedCategory.Following.INSTANCE)) {
                String action = isImpression ? "impr_follow_banner" : "click_follow_banner";
                // banner.content, banner.id and banner.action.type are read directly, so the
                // banner, its action and that type must be non-null; position and mallId go in as
                // boxed Integers.
                Map params = df.F_2.t(new Pair<>("position", position), new Pair<>("name", banner.content), new Pair<>("banner_id", banner.id), new Pair<>("banner_type", banner.action.type.name()), new Pair<>("mall", mall), new Pair<>("mall_id", mallId));
                event = new HomeEvent("home", "home", action, params);
            } else if (feedCategory instanceof FeedCategory.Nearby) {
                String action = isImpression ? "impr_nearby_banner" : "click_nearby_banner";
                Map params = df.F_2.t(new Pair<>("position", position), new Pair<>("name", banner.content), new Pair<>("banner_id", banner.id), new Pair<>("banner_type", banner.action.type.name()), new Pair<>("mall", mall), new Pair<>("mall_id", mallId));
                event = new HomeEvent("home", "home", action, params);
            } else if (feedCategory.equals(FeedCategory.Recommend.INSTANCE)) {
                String action = isImpression ? "impr_foryou_banner" : "click_foryou_banner";
                Map params = df.F_2.t(new Pair<>("position", position), new Pair<>("name", banner.content), new Pair<>("banner_id", banner.id), new Pair<>("banner_type", banner.action.type.name()), new Pair<>("mall", mall), new Pair<>("mall_id", mallId));
                event = new HomeEvent("home", "home", action, params);
            } else {
                // HotOffers is tested last, and it is the one recognised category that yields no
                // event.
                if (!feedCategory.equals(FeedCategory.HotOffers.INSTANCE)) {
                    throw new cf.l_2(0);
                }

                event = null;
            }

            return event;
        }

        /**
         * Builds the visit parameters from the event's concrete type, then returns a "home"/"home"
         * event with the given action. The same four subtypes as in getSegmentName are handled,
         * and anything else throws before any event is created.
         */
        public static HomeEvent createVisitEvent(String action, RealTimeEvent event) {
            Map params;
            if (event instanceof NoVisitEvent) {
                // With no visit, the mall and carpark keys are still present, with ids set to 0
                // and null names.
                params = df.F_2.t(
                        new Pair<>("mall_id", 0),
                        new Pair<>("mall", null),
                        new Pair<>("carpark_id", 0),
                        new Pair<>("carpark_name", null)
                );
            } else if (event instanceof ParkingEvent) {
                ParkingEvent parkingEvent = (ParkingEvent) event;
                params = df.F_2.t(
                        new Pair<>("mall_id", parkingEvent.mallsId),
                        new Pair<>("mall", parkingEvent.mallsName),
                        new Pair<>("carpark_id", parkingEvent.parkingId)
                );
            } else if (event instanceof RealTimeEvent.Queueing) {
                RealTimeEvent.Queueing queueing = (RealTimeEvent.Queueing) event;
                // Queueing visits are described by shop: shop_id and shop_name come from shopId
                // and brandName, alongside the mall id and name.
                params = df.F_2.t(
                        new Pair<>("mall_id", queueing.mallId),
                        new Pair<>("mall", queueing.mallName),
                        new Pair<>("shop_id", queueing.shopId),
                        new Pair<>("shop_name", queueing.brandName)
                );
            } else {
                if (!(event instanceof RealTimeEvent.RewardQueueing)) {
                    throw new cf.l_2(0);
                }

                RealTimeEvent.RewardQueueing rewardQueueing = (RealTimeEvent.RewardQueueing) event;
                // RewardQueueing sends no mall or shop keys, only the reward title, id and type.
                params = df.F_2.t(
                        new Pair<>("reward_title", rewardQueueing.rewardName),
                        new Pair<>("reward_id", rewardQueueing.rewardId),
                        new Pair<>("reward_type", rewardQueueing.rewardType)
                );
            }

            return new HomeEvent("home", "home", action, params);
        }

        /**
         * Each fixed home click below exposes one INSTANCE built with "home" as page and event
         * name, its own action, and a null map, except the login-icon event.
         */
        public static final class HomeClickEarnBottomButton extends HomeEvent {
            public static final HomeEvent.HomeEvents.HomeClickEarnBottomButton INSTANCE;

            public HomeClickEarnBottomButton(String pageName, String eventName, String action, Map params) {
                super(pageName, eventName, action, params);
            }

            static {
                INSTANCE = new HomeEvent.HomeEvents.HomeClickEarnBottomButton("home", "home", "click_earn_bottom_button", null);
            }
        }

        public static final class HomeClickRewardsBottomButton extends HomeEvent {
            public static final HomeEvent.HomeEvents.HomeClickRewardsBottomButton INSTANCE;

            public HomeClickRewardsBottomButton(String pageName, String eventName, String action, Map params) {
                super(pageName, eventName, action, params);
            }

            static {
                INSTANCE = new HomeEvent.HomeEvents.HomeClickRewardsBottomButton("home", "home", "click_rewards_bottom_button", null);
            }
        }

        public static final class HomeClickMeBottomButton extends HomeEvent {
            public static final HomeEvent.HomeEvents.HomeClickMeBottomButton INSTANCE;

            public HomeClickMeBottomButton(String pageName, String eventName, String action, Map params) {
                super(pageName, eventName, action, params);
            }

            static {
                INSTANCE = new HomeEvent.HomeEvents.HomeClickMeBottomButton("home", "home", "click_me_bottom_button", null);
            }
        }

        public static final class HomeClickHotkey extends HomeEvent {
            public static final HomeEvent.HomeEvents.HomeClickHotkey INSTANCE;

            public HomeClickHotkey(String pageName, String eventName, String action, Map params) {
                super(pageName, eventName, action, params);
            }

            static {
                INSTANCE = new HomeEvent.HomeEvents.HomeClickHotkey("home", "home", "click_hotkey", null);
            }
        }

        public static final class HomeClickExploreMall extends HomeEvent {
            public static final HomeEvent.HomeEvents.HomeClickExploreMall INSTANCE;

            public HomeClickExploreMall(String pageName, String eventName, String action, Map params) {
                super(pageName, eventName, action, params);
            }

            static {
                INSTANCE = new HomeEvent.HomeEvents.HomeClickExploreMall("home", "home", "click_explore_mall", null);
            }
        }

        public static final class HomeClickEditMall extends HomeEvent {
            public static final HomeEvent.HomeEvents.HomeClickEditMall INSTANCE;

            public HomeClickEditMall(String pageName, String eventName, String action, Map params) {
                super(pageName, eventName, action, params);
            }

            static {
                INSTANCE = new HomeEvent.HomeEvents.HomeClickEditMall("home", "home", "click_edit_mall", null);
            }
        }

        public static final class HomeClickTierBadge extends HomeEvent {
            public static final HomeEvent.HomeEvents.HomeClickTierBadge INSTANCE;

            public HomeClickTierBadge(String pageName, String eventName, String action, Map params) {
                super(pageName, eventName, action, params);
            }

            static {
                INSTANCE = new HomeEvent.HomeEvents.HomeClickTierBadge("home", "home", "click_tier_badge", null);
            }
        }

        public static final class HomeClickPointBalance extends HomeEvent {
            public static final HomeEvent.HomeEvents.HomeClickPointBalance INSTANCE;

            public HomeClickPointBalance(String pageName, String eventName, String action, Map params) {
                super(pageName, eventName, action, params);
            }

            static {
                INSTANCE = new HomeEvent.HomeEvents.HomeClickPointBalance("home", "home", "click_point_balance", null);
            }
        }

        public static final class HomeClickInboxIcon extends HomeEvent {
            public static final HomeEvent.HomeEvents.HomeClickInboxIcon INSTANCE;

            public HomeClickInboxIcon(String pageName, String eventName, String action, Map params) {
                super(pageName, eventName, action, params);
            }

            static {
                INSTANCE = new HomeEvent.HomeEvents.HomeClickInboxIcon("home", "home", "click_inbox_icon", null);
            }
        }

        public static final class HomeClickLoginIcon extends HomeEvent {
            public static final HomeEvent.HomeEvents.HomeClickLoginIcon INSTANCE;

            public HomeClickLoginIcon(String pageName, String eventName, String action, Map params) {
                super(pageName, eventName, action, params);
            }

            static {
                // The only fixed home event with parameters: it reports the "mode" key, the key
                // getModeKey returns, with the value "guest".
                INSTANCE = new HomeEvent.HomeEvents.HomeClickLoginIcon("home", "home", "click_login_icon", MapUtils.singletonMap("mode", "guest"));
            }
        }

        public static final class HomeScreenOpen extends HomeEvent {
            public static final HomeEvent.HomeEvents.HomeScreenOpen INSTANCE;

            public HomeScreenOpen(String pageName, String eventName, String action, Map params) {
                super(pageName, eventName, action, params);
            }

            static {
                // Screen open is built with a null parameter map, so it carries no position, mall
                // or segment data of its own.
                INSTANCE = new HomeEvent.HomeEvents.HomeScreenOpen("home", "home", "screen_open", null);
            }
        }

        /**
         * Value event with action "click_fav_mall"; the position and mall name are stored in
         * fields and also sent as the "position" and "mall" parameters.
         */
        public static final class HomeClickCyviTia extends HomeEvent {
            public final int position;
            public final String mall;

            public HomeClickCyviTia(int position, String mall) {
                Intrinsics.checkNotNullParameter(mall, "mall");
                super("home", "home", "click_fav_mall",
                        df.F_2.t(new Pair<>("position", position), new Pair<>("mall", mall)));
                this.position = position;
                this.mall = mall;
            }

            /**
             * Equal when the positions match and the mall strings are equal; positions are
             * compared first, so a mismatch returns false without comparing the strings.
             */
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof HomeEvent.HomeEvents.HomeClickCyviTia)) {
                    return false;
                } else {
                    HomeEvent.HomeEvents.HomeClickCyviTia that = (HomeEvent.HomeEvents.HomeClickCyviTia) other;
                    return this.position != that.position ? false : Intrinsics.areEqual(this.mall, that.mall);
                }
            }

            /**
             * Example: position 2 and mall "A" (hash 65) give 2 * 31 + 65 = 127; int overflow
             * wraps silently, which is harmless for hashing.
             */
            public int hashCode() {
                return this.position * 31 + this.mall.hashCode();
            }

            /**
             * The builder already holds the position and the mall label;
             * StringUtils.appendAndClose is given the mall value and the closing parenthesis.
             */
            public String toString() {
                StringBuilder builder = new StringBuilder("HomeClickCyviTia(position=").append(this.position).append(", mall=");
                return StringUtils.appendAndClose(builder, this.mall, ")");
            }
        }
    }
}
