/*
 * Restaurant-queue analytics events built on AnalyticsEvent2, whose four constructor arguments are
 * passed through unchanged. The mall-list tab click fixes the three name strings and derives its
 * property map from the location flag and the chosen tab.
 */
package app.analytics4;

import app.mall2.MallFilterTab;

import kotlin.Unit;
import kotlin.collections.builders.MapBuilder;

import java.util.Map;

public abstract class RestaurantQueueEvent2 extends AnalyticsEvent2 {
    public RestaurantQueueEvent2(String str, String str2, String str3, Map<String, ? extends Object> map) {
        super(str, str2, str3, map);
    }

    public static final class RestaurantAllMallClickTabEvent extends RestaurantQueueEvent2 {
        public final boolean isLocationEnabled;
        public final MallFilterTab tab;

        /**
         * buildMap runs before the base constructor, so mallFilterTab must be non-null here
         * because its ordinal is read at once.
         */
        public RestaurantAllMallClickTabEvent(boolean isLocationEnabled, MallFilterTab mallFilterTab) {
            super("restaurant_queue_landing", "restaurant_queue_mall_list", "click_mall_tab", buildMap(isLocationEnabled, mallFilterTab));
            this.isLocationEnabled = isLocationEnabled;
            this.tab = mallFilterTab;
        }

        private static Map<String, Object> buildMap(boolean isLocationEnabled, MallFilterTab mallFilterTab) {
            MapBuilder<String, Object> map = new MapBuilder<>();
            // Sent as the strings on or off rather than as a boolean.
            map.put("location", isLocationEnabled ? "on" : "off");
            // The mapping rests on the ordinal, so reordering or inserting MallFilterTab constants
            // changes which district string is sent. Any tab at ordinal 4 or above stores
            // Unit.INSTANCE instead of a string.
            Object district;
            // the first four tabs, in declaration order
            switch (mallFilterTab.ordinal()) {
                case 0:
                    district = "following";
                    break;
                case 1:
                    district = "HK";
                    break;
                case 2:
                    district = "KLN";
                    break;
                case 3:
                    district = "NT";
                    break;
                default:
                    district = Unit.INSTANCE;
                    break;
            }
            map.put("district", district);
            // build() finishes the builder and returns the map for the base constructor, with
            // location first and district second.
            return map.build();
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RestaurantAllMallClickTabEvent)) {
                return false;
            }
            RestaurantAllMallClickTabEvent restaurantAllMallClickTabEvent = (RestaurantAllMallClickTabEvent) other;
            if (this.isLocationEnabled != restaurantAllMallClickTabEvent.isLocationEnabled || this.tab != restaurantAllMallClickTabEvent.tab) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // 1231 and 1237 are Boolean.hashCode's values for true and false; a null tab counts as
            // 0.
            int i = (this.isLocationEnabled ? 1231 : 1237) * 31;
            MallFilterTab mallFilterTab = this.tab;
            return i + (mallFilterTab == null ? 0 : mallFilterTab.hashCode());
        }

        public String toString() {
            return "RestaurantAllMallClickTabEvent(isLocationEnable=" + this.isLocationEnabled + ", tab=" + this.tab + ")";
        }
    }
}
