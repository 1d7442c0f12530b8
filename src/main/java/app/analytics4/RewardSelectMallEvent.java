/*
 * Defines the analytics events for the mall selection list in the same pattern. An abstract base
 * fixes the "mall_list" and "rewards_list" labels, and final subclasses supply an event name and
 * properties. The back-button and screen-open events are shared static instances. The mall tap
 * carries the mall's ID, name and a flag, and implements value equality and hashing over them.
 * Every event reports "reward_mode" as its mode key and null as its segment name.
 */
package app.analytics4;

import cf.n_2;
import df.F_2;
import df.x_2;
import hashing.HashUtils;
import sf.l_2;
import text.StringBuilderHelper;

import java.util.List;
import java.util.Map;

public abstract class RewardSelectMallEvent extends AnalyticsEvent2 implements SegmentProvider {
    public RewardSelectMallEvent(String eventName, Map properties) {
        super("mall_list", "rewards_list", eventName, properties);
    }

    public static final class RewardSelectMallClickBack extends RewardSelectMallEvent {
        /**
         * Single shared instance; with no equals override, instances compare by identity.
         */
        public static final RewardSelectMallClickBack clickBackButton = new RewardSelectMallClickBack("click_back_button", x_2.g);

        public RewardSelectMallClickBack(String eventName, Map properties) {
            super(eventName, properties);
        }
    }

    public static final class RewardSelectMallClickMall extends RewardSelectMallEvent {
        public final boolean isFromCyviTia;
        public final String mallID;
        public final String mallName;

        public RewardSelectMallClickMall(String mallID, String mallName, boolean isFromCyviTia) {
            // Both strings go through l_2.f before the base constructor runs.
            l_2.f(mallID, "mallID");
            l_2.f(mallName, "mallName");
            // Unlike the string-valued properties, is_from_fav is passed as a boxed Boolean rather
            // than as text.
            super("click_mall", F_2.t(new n_2("mall_id", mallID), new n_2("mall", mallName), new n_2("is_from_fav", Boolean.valueOf(isFromCyviTia))));
            this.mallID = mallID;
            this.mallName = mallName;
            this.isFromCyviTia = isFromCyviTia;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RewardSelectMallClickMall)) {
                return false;
            }
            RewardSelectMallClickMall rewardSelectMallClickMall = (RewardSelectMallClickMall) obj;
            if (!l_2.a(this.mallID, rewardSelectMallClickMall.mallID) || !l_2.a(this.mallName, rewardSelectMallClickMall.mallName) || this.isFromCyviTia != rewardSelectMallClickMall.isFromCyviTia) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // The hash of mallID times 31 is combined with mallName, then 1231 or 1237 (the
            // Boolean.hashCode values) is added for the flag. Because hashCode is called on mallID
            // directly, mallID must be non-null.
            return HashUtils.combine(this.mallID.hashCode() * 31, this.mallName, 31) + (this.isFromCyviTia ? 1231 : 1237);
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("RewardSelectMallClickMall(mallID=");
            sb.append(this.mallID);
            sb.append(", mallName=");
            sb.append(this.mallName);
            sb.append(", isFromCyviTia=");
            return StringBuilderHelper.appendWithSuffix(sb, this.isFromCyviTia, ")");
        }
    }

    public static final class RewardSelectMallScreenOpen extends RewardSelectMallEvent {
        /**
         * Shared instance, compared by identity.
         */
        public static final RewardSelectMallScreenOpen screenOpen = new RewardSelectMallScreenOpen("screen_open", x_2.g);

        public RewardSelectMallScreenOpen(String eventName, Map properties) {
            super(eventName, properties);
        }
    }

    @Override
    public final String getModeKey() {
        return "reward_mode";
    }

    @Override
    public final String getSegmentName(List realTimeEvent, boolean flag) {
        // Always returns null once realTimeEvent has gone through l_2.f.
        l_2.f(realTimeEvent, "realTimeEvent");
        return null;
    }
}
