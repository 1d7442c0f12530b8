/*
 * Analytics events for the restaurant-queue landing screen. Each final subclass passes an action
 * and a parameter map to the shared constructor, which fixes the first two AnalyticsEvent2
 * arguments. Fixed-key maps come from MapsKt.mapOf. When the keys depend on a ShopSelection, a
 * static buildParams adds the shop keys, "location" and the category keys. The constructor
 * arguments are also kept as public fields, and equals, hashCode and toString are built from those
 * fields, not from the map.
 */
package app.analytics4;

import app.config3.Shop;
import app.restaurant.state.RecentlyQueueingShop;
import app.restaurant.state.ShopSelection;
import java.util.Map;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.collections.builders.MapBuilder;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public abstract class RestaurantQueueEvent extends AnalyticsEvent2 {

    /**
     * Every subclass reports under "restaurant_queue_landing" and "restaurant_queue"; only the
     * action and params vary.
     */
    public RestaurantQueueEvent(String action, Map params) {
        super("restaurant_queue_landing", "restaurant_queue", action, params);
    }

    public static final class ClickAllMallEvent extends RestaurantQueueEvent {
        public final boolean locationOn;

        public ClickAllMallEvent(boolean locationOn) {

            // "location" is "on" when locationOn is true and "off" otherwise. Every subclass that
            // takes locationOn uses the same encoding.
            super("click_all_mall", MapsKt.mapOf(
                    new Pair<>("location", locationOn ? "on" : "off")
            ));

            this.locationOn = locationOn;
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) return true;

            if (!(object instanceof ClickAllMallEvent)) return false;
            ClickAllMallEvent other = (ClickAllMallEvent) object;

            return this.locationOn == other.locationOn;
        }

        @Override
        public final int hashCode() {
            return this.locationOn ? 1231 : 1237;
        }

        @Override
        public final String toString() {
            return "ClickAllMallEvent(location=" + this.locationOn + ')';
        }
    }

    public static final class ClickCategoryEvent extends RestaurantQueueEvent {
        public final boolean locationOn;
        /**
         * Stored as given. Equality compares the whole object, while the map gets only the
         * category's id and name.
         */
        public final @NotNull ShopSelection category;

        public ClickCategoryEvent(boolean locationOn, final @NotNull ShopSelection category) {

            // buildParams is static because it must run before super, when the instance fields are
            // not yet set.
            super("click_restaurant_category", buildParams(locationOn, category));

            this.locationOn = locationOn;
            this.category = category;
        }

        /**
         * Adds "location", then the category keys. AllSelection.instance gives only
         * restaurant_category_name "All" with no id, while an ItemSelection gives both its itemId
         * and its itemName. Any other ShopSelection throws NoWhenBranchMatchedException, which
         * fails construction of the event.
         */
        private static Map<String, Object> buildParams(boolean locationOn, ShopSelection category) {
            MapBuilder<String, Object> params = new MapBuilder<>();
            params.put("location", locationOn ? "on" : "off");

            // AllSelection is matched against its single shared instance, and ItemSelection is
            // matched by type below.
            if (category.equals(ShopSelection.AllSelection.instance)) {
                params.put("restaurant_category_name", "All");
            } else if (category instanceof ShopSelection.ItemSelection) {
                ShopSelection.ItemSelection item = (ShopSelection.ItemSelection) category;
                params.put("restaurant_category_id", item.itemId);
                params.put("restaurant_category_name", item.itemName);
            } else {
                throw new NoWhenBranchMatchedException();
            }
            return params.build();
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) return true;

            if (!(object instanceof ClickCategoryEvent)) return false;
            ClickCategoryEvent other = (ClickCategoryEvent) object;

            if (this.locationOn != other.locationOn) return false;
            // Intrinsics.areEqual is Kotlin's null-tolerant equals. Since category is declared
            // @NotNull, this reduces to category.equals.
            if (!Intrinsics.areEqual(this.category, other.category)) return false;

            return true;
        }

        @Override
        public final int hashCode() {
            int result = this.locationOn ? 1231 : 1237;
            // Combines the fields in equals order. For locationOn true and a category hash c, the
            // result is 31*1231 + c = 38161 + c.
            return 31 * result + this.category.hashCode();
        }

        @Override
        public final String toString() {
            return "ClickCategory(location=" + this.locationOn + ", category=" + this.category + ')';
        }
    }

    public static final class ClickMallEvent extends RestaurantQueueEvent {

        public final boolean locationOn;

        public final int mallId;

        public final @NotNull String mallName;

        public ClickMallEvent(int mallId, @NotNull String mallName, boolean locationOn) {

            // Uses three fixed keys; mallId is boxed with Integer.valueOf because the map holds
            // objects.
            super("click_following_mall", MapsKt.mapOf(
                    new Pair<>("mall", mallName),
                    new Pair<>("mall_id", Integer.valueOf(mallId)),
                    new Pair<>("location", locationOn ? "on" : "off")
            ));

            this.mallName = mallName;
            this.mallId = mallId;
            this.locationOn = locationOn;
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) return true;

            if (!(object instanceof ClickMallEvent)) return false;
            ClickMallEvent other = (ClickMallEvent) object;

            // Compares name, then id, then location; the order only affects which mismatch returns
            // first, not the result.
            if (!Intrinsics.areEqual(this.mallName, other.mallName)) return false;
            if (this.mallId != other.mallId) return false;
            if (this.locationOn != other.locationOn) return false;

            return true;
        }

        @Override
        public final int hashCode() {
            // Worked example: with a name hash h, mallId 5 and location on, the result is
            // 31*(31*h+5)+1231 = 961h+1386.
            int result = this.mallName.hashCode();
            result = 31 * result + this.mallId;
            return 31 * result + (this.locationOn ? 1231 : 1237);
        }

        @Override
        public final String toString() {
            return "ClickMallEvent(mallName=" + this.mallName + ", mallId=" + this.mallId + ", location=" + this.locationOn + ')';
        }
    }

    public static final class ClickQueueEvent extends RestaurantQueueEvent {

        public final @NotNull Shop shop;

        public final boolean locationOn;
        public final @NotNull ShopSelection category;

        public ClickQueueEvent(final @NotNull Shop shop, boolean locationOn, final @NotNull ShopSelection category) {

            super("click_to_queue_restaurant", buildParams(shop, locationOn, category));

            this.shop = shop;
            this.locationOn = locationOn;
            this.category = category;
        }

        /**
         * The shop keys come first (mall, mall_id, shop_name, shopId), then location, then the
         * same category keys as ClickCategoryEvent. A click under "All" therefore carries no
         * restaurant_category_id.
         */
        private static Map<String, Object> buildParams(Shop shop, boolean locationOn, ShopSelection category) {
            MapBuilder<String, Object> params = new MapBuilder<>();
            params.put("mall", shop.mallName);
            params.put("mall_id", shop.mallId);
            params.put("shop_name", shop.shopName);
            params.put("shopId", shop.shopId);
            params.put("location", locationOn ? "on" : "off");

            if (category.equals(ShopSelection.AllSelection.instance)) {
                params.put("restaurant_category_name", "All");
            } else if (category instanceof ShopSelection.ItemSelection) {
                ShopSelection.ItemSelection item = (ShopSelection.ItemSelection) category;
                params.put("restaurant_category_id", item.itemId);
                params.put("restaurant_category_name", item.itemName);
            } else {
                // Reached only for a ShopSelection that is neither the AllSelection instance nor
                // an ItemSelection. The exception escapes the constructor and no event is created.
                throw new NoWhenBranchMatchedException();
            }
            return params.build();
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) return true;

            if (!(object instanceof ClickQueueEvent)) return false;
            ClickQueueEvent other = (ClickQueueEvent) object;

            // Equality covers the shop, the location flag and the category, matching the three
            // constructor arguments.
            if (!Intrinsics.areEqual(this.shop, other.shop)) return false;
            if (this.locationOn != other.locationOn) return false;
            if (!Intrinsics.areEqual(this.category, other.category)) return false;

            return true;
        }

        @Override
        public final int hashCode() {
            // The hash follows the 31-multiplier chain of shop, location, category. For shop hash
            // s, location off and category hash c it is 31*(31*s+1237)+c.
            int result = this.shop.hashCode();
            result = 31 * result + (this.locationOn ? 1231 : 1237);
            return 31 * result + this.category.hashCode();
        }

        @Override
        public final String toString() {
            return "ClickQueueEvent(shop=" + this.shop + ", location=" + this.locationOn + ", category=" + this.category + ')';
        }
    }

    public static final class ClickRecentlyEvent extends RestaurantQueueEvent {
        public final @NotNull RecentlyQueueingShop shop;

        public ClickRecentlyEvent(@NotNull RecentlyQueueingShop shop) {

            // Uses the recent entry's providerName and providerId as the mall keys; this event
            // sends no location or category.
            super("click_recent_ticket", MapsKt.mapOf(
                    new Pair<>("mall", shop.providerName),
                    new Pair<>("mall_id", shop.providerId),
                    new Pair<>("shopId", shop.shopId),
                    new Pair<>("shop_name", shop.name)
            ));

            this.shop = shop;
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) return true;

            if (!(object instanceof ClickRecentlyEvent)) return false;
            ClickRecentlyEvent other = (ClickRecentlyEvent) object;

            // The whole RecentlyQueueingShop decides equality, so two clicks on the same recent
            // entry compare equal.
            if (!Intrinsics.areEqual(this.shop, other.shop)) return false;

            return true;
        }

        @Override
        public final int hashCode() {
            return this.shop.hashCode();
        }

        @Override
        public final String toString() {
            return "ClickRecentlyEvent(shop=" + this.shop + ')';
        }
    }

    public static final class ClickRestaurantEvent extends RestaurantQueueEvent {

        public final @NotNull Shop shop;

        public final boolean locationOn;
        public final @NotNull ShopSelection category;

        public ClickRestaurantEvent(final @NotNull Shop shop, boolean locationOn, final @NotNull ShopSelection category) {

            // Same parameter layout as ClickQueueEvent; only the action "click_a_restaurant"
            // differs.
            super("click_a_restaurant", buildParams(shop, locationOn, category));

            this.shop = shop;
            this.locationOn = locationOn;
            this.category = category;
        }

        /**
         * Matches ClickQueueEvent.buildParams key for key, so both clicks send identical
         * parameters for the same shop, flag and category.
         */
        private static Map<String, Object> buildParams(Shop shop, boolean locationOn, ShopSelection category) {
            MapBuilder<String, Object> params = new MapBuilder<>();
            params.put("mall", shop.mallName);
            params.put("mall_id", shop.mallId);
            params.put("shop_name", shop.shopName);
            params.put("shopId", shop.shopId);
            params.put("location", locationOn ? "on" : "off");

            if (category.equals(ShopSelection.AllSelection.instance)) {
                params.put("restaurant_category_name", "All");
            } else if (category instanceof ShopSelection.ItemSelection) {
                ShopSelection.ItemSelection item = (ShopSelection.ItemSelection) category;
                params.put("restaurant_category_id", item.itemId);
                params.put("restaurant_category_name", item.itemName);
            } else {
                throw new NoWhenBranchMatchedException();
            }
            return params.build();
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) return true;

            if (!(object instanceof ClickRestaurantEvent)) return false;
            ClickRestaurantEvent other = (ClickRestaurantEvent) object;

            if (!Intrinsics.areEqual(this.shop, other.shop)) return false;
            if (this.locationOn != other.locationOn) return false;
            if (!Intrinsics.areEqual(this.category, other.category)) return false;

            return true;
        }

        @Override
        public final int hashCode() {
            int result = this.shop.hashCode();
            result = 31 * result + (this.locationOn ? 1231 : 1237);
            return 31 * result + this.category.hashCode();
        }

        @Override
        public final String toString() {
            return "ClickRestaurantEvent(shop=" + this.shop + ", location=" + this.locationOn + ", category=" + this.category + ')';
        }
    }
}
