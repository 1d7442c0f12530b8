/*
 * Analytics events for restaurant queueing inside a single mall. Each subclass builds a parameter
 * MapBuilder in a static buildParams and passes it with an action to the shared constructor, which
 * fixes the first two AnalyticsEvent2 arguments. The mall may be null: its name then falls back to
 * an empty string, its id to -1, and it hashes as 0. Queue and restaurant clicks also take an
 * optional PhaseFilter, whose keys are added only when it is present.
 */
package app.analytics4;

import app.config3.Mall;
import app.config3.Shop;
import app.mall2.PhaseFilter;
import app.restaurant.state.ShopSelection;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.builders.MapBuilder;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// telemetry for Restaurant Queueing within Mall

public abstract class RestaurantQueueMallEvent extends AnalyticsEvent2 {

    /**
     * Unlike the landing-screen events, params is typed as MapBuilder. Every buildParams here
     * returns the result of build() cast back to MapBuilder.
     */
    public RestaurantQueueMallEvent(String action, MapBuilder params) {
        super("restaurant_queue_in_mall", "restaurant_queue_mall", action, params);
    }

    public static final class ClickCategoryTabEvent extends RestaurantQueueMallEvent {
        /**
         * Nullable: equals, hashCode and the params all handle a missing mall.
         */
        public final @Nullable Mall mall;
        public final @NotNull ShopSelection category;

        public ClickCategoryTabEvent(@Nullable Mall mall, final @NotNull ShopSelection category) {

            super("click_restaurant_category_tab", buildParams(mall, category));

            this.mall = mall;
            this.category = category;
        }

        /**
         * The mall name becomes the empty string when the mall or its name is null. mall_id
         * becomes -1 only when the mall itself is null, so a mall with a null name still reports
         * its real id. Category keys follow the same rule as the landing events: "All" without an
         * id, or an ItemSelection's id and name.
         */
        private static MapBuilder<String, Object> buildParams(Mall mall, ShopSelection category) {
            MapBuilder<String, Object> params = new MapBuilder<>();
            String mallName;
            // The assignment inside the condition reads mallName only after the null check on mall
            // has passed, so mall is never dereferenced when null.
            if (mall == null || (mallName = mall.mallName) == null) {
                mallName = "";
            }
            params.put("mall", mallName);
            params.put("mall_id", mall != null ? mall.mallId : -1);

            if (category.equals(ShopSelection.AllSelection.instance)) {
                params.put("restaurant_category_name", "All");
            } else if (category instanceof ShopSelection.ItemSelection) {
                ShopSelection.ItemSelection item = (ShopSelection.ItemSelection) category;
                params.put("restaurant_category_id", item.itemId);
                params.put("restaurant_category_name", item.itemName);
            } else {
                // Any ShopSelection other than the AllSelection instance or an ItemSelection stops
                // construction with this exception.
                throw new NoWhenBranchMatchedException();
            }
            return (MapBuilder<String, Object>) params.build();
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) return true;

            if (!(object instanceof ClickCategoryTabEvent)) return false;
            ClickCategoryTabEvent other = (ClickCategoryTabEvent) object;

            if (!Intrinsics.areEqual(this.mall, other.mall)) return false;
            if (!Intrinsics.areEqual(this.category, other.category)) return false;

            return true;
        }

        @Override
        public final int hashCode() {
            Mall mall = this.mall;
            // A null mall contributes 0, so with category hash c the result is just c. A non-null
            // mall with hash m gives 31*m + c.
            int result = mall == null ? 0 : mall.hashCode();
            return 31 * result + this.category.hashCode();
        }

        @Override
        public final String toString() {
            return "ClickCategoryEvent(mall=" + this.mall + ", category=" + this.category + ')';
        }
    }

    public static final class ClickQueueInMallEvent extends RestaurantQueueMallEvent {

        public final @Nullable Mall mall;

        public final @NotNull Shop shop;
        public final @NotNull ShopSelection category;
        /**
         * Optional: when it is null, the params carry neither phase nor phase_id.
         */
        public final @Nullable PhaseFilter phase;

        public ClickQueueInMallEvent(
                @Nullable Mall mall,
                final @NotNull Shop shop,
                final @NotNull ShopSelection category,
                final @Nullable PhaseFilter phase
        ) {

            super("click_to_queue_restaurant", buildParams(mall, shop, category, phase));

            this.mall = mall;
            this.shop = shop;
            this.category = category;
            this.phase = phase;
        }

        /**
         * Adds the mall keys, then shopId and shop_name, then the phase keys, then the category
         * keys. AllPhases.INSTANCE sends phase "All", and a PhaseItem sends its phase's id and
         * name. A null phase adds no phase key at all, and any other PhaseFilter throws.
         */
        private static MapBuilder<String, Object> buildParams(
                Mall mall, Shop shop, ShopSelection category, PhaseFilter phase) {
            MapBuilder<String, Object> params = new MapBuilder<>();
            String mallName;
            if (mall == null || (mallName = mall.mallName) == null) {
                mallName = "";
            }
            params.put("mall", mallName);
            params.put("mall_id", mall != null ? mall.mallId : -1);
            params.put("shopId", shop.shopId);
            params.put("shop_name", shop.shopName);

            // areEqual is used because phase may be null. A null phase fails this check and the
            // instanceof below, and the phase != null guard then lets it through without throwing.
            if (Intrinsics.areEqual(phase, PhaseFilter.AllPhases.INSTANCE)) {
                params.put("phase", "All");
            } else if (phase instanceof PhaseFilter.PhaseItem) {
                PhaseFilter.PhaseItem phaseItem = (PhaseFilter.PhaseItem) phase;
                params.put("phase_id", phaseItem.phase.id);
                params.put("phase", phaseItem.phase.name);
            } else if (phase != null) {
                throw new NoWhenBranchMatchedException();
            }

            if (category.equals(ShopSelection.AllSelection.instance)) {
                params.put("restaurant_category_name", "All");
            } else if (category instanceof ShopSelection.ItemSelection) {
                ShopSelection.ItemSelection item = (ShopSelection.ItemSelection) category;
                params.put("restaurant_category_id", item.itemId);
                params.put("restaurant_category_name", item.itemName);
            } else {
                throw new NoWhenBranchMatchedException();
            }
            return (MapBuilder<String, Object>) params.build();
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) return true;

            if (!(object instanceof ClickQueueInMallEvent)) return false;
            ClickQueueInMallEvent other = (ClickQueueInMallEvent) object;

            // Nullable mall and phase go through areEqual, so two events that both lack a mall or
            // a phase still compare equal on those fields.
            if (!Intrinsics.areEqual(this.mall, other.mall)) return false;
            if (!Intrinsics.areEqual(this.shop, other.shop)) return false;
            if (!Intrinsics.areEqual(this.category, other.category)) return false;
            if (!Intrinsics.areEqual(this.phase, other.phase)) return false;

            return true;
        }

        @Override
        public final int hashCode() {
            Mall mall = this.mall;
            int result = mall == null ? 0 : mall.hashCode();
            result = 31 * result + this.shop.hashCode();
            result = 31 * result + this.category.hashCode();
            PhaseFilter phase = this.phase;
            // Worked example: with a null mall, shop hash s, category hash c and a null phase, the
            // result is 31*(31*(31*0+s)+c)+0 = 961s + 31c.
            return 31 * result + (phase == null ? 0 : phase.hashCode());
        }

        @Override
        public final String toString() {
            return "ClickQueueEvent(mall=" + this.mall + ", shop=" + this.shop + ", category=" + this.category + ", phase=" + this.phase + ')';
        }
    }

    public static final class ClickRestaurantInMallEvent extends RestaurantQueueMallEvent {

        public final @Nullable Mall mall;

        public final @NotNull Shop shop;
        public final @NotNull ShopSelection category;
        public final @Nullable PhaseFilter phase;

        public ClickRestaurantInMallEvent(
                @Nullable Mall mall,
                final @NotNull Shop shop,
                final @NotNull ShopSelection category,
                final @Nullable PhaseFilter phase
        ) {

            // Shares ClickQueueInMallEvent's parameter layout; only the action
            // "click_a_restaurant" differs.
            super("click_a_restaurant", buildParams(mall, shop, category, phase));

            this.mall = mall;
            this.shop = shop;
            this.category = category;
            this.phase = phase;
        }

        /**
         * Matches ClickQueueInMallEvent.buildParams key for key, including the -1 mall_id for a
         * null mall and the omitted phase keys for a null phase.
         */
        private static MapBuilder<String, Object> buildParams(
                Mall mall, Shop shop, ShopSelection category, PhaseFilter phase) {
            MapBuilder<String, Object> params = new MapBuilder<>();
            String mallName;
            if (mall == null || (mallName = mall.mallName) == null) {
                mallName = "";
            }
            params.put("mall", mallName);
            params.put("mall_id", mall != null ? mall.mallId : -1);
            params.put("shopId", shop.shopId);
            params.put("shop_name", shop.shopName);

            if (Intrinsics.areEqual(phase, PhaseFilter.AllPhases.INSTANCE)) {
                params.put("phase", "All");
            } else if (phase instanceof PhaseFilter.PhaseItem) {
                PhaseFilter.PhaseItem phaseItem = (PhaseFilter.PhaseItem) phase;
                params.put("phase_id", phaseItem.phase.id);
                params.put("phase", phaseItem.phase.name);
            } else if (phase != null) {
                // Reached only for a non-null PhaseFilter that is neither AllPhases.INSTANCE nor a
                // PhaseItem.
                throw new NoWhenBranchMatchedException();
            }

            if (category.equals(ShopSelection.AllSelection.instance)) {
                params.put("restaurant_category_name", "All");
            } else if (category instanceof ShopSelection.ItemSelection) {
                ShopSelection.ItemSelection item = (ShopSelection.ItemSelection) category;
                params.put("restaurant_category_id", item.itemId);
                params.put("restaurant_category_name", item.itemName);
            } else {
                throw new NoWhenBranchMatchedException();
            }
            return (MapBuilder<String, Object>) params.build();
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) return true;

            if (!(object instanceof ClickRestaurantInMallEvent)) return false;
            ClickRestaurantInMallEvent other = (ClickRestaurantInMallEvent) object;

            // Equality uses all four constructor arguments in the order mall, shop, category,
            // phase.
            if (!Intrinsics.areEqual(this.mall, other.mall)) return false;
            if (!Intrinsics.areEqual(this.shop, other.shop)) return false;
            if (!Intrinsics.areEqual(this.category, other.category)) return false;
            if (!Intrinsics.areEqual(this.phase, other.phase)) return false;

            return true;
        }

        @Override
        public final int hashCode() {
            Mall mall = this.mall;
            int result = mall == null ? 0 : mall.hashCode();
            result = 31 * result + this.shop.hashCode();
            result = 31 * result + this.category.hashCode();
            PhaseFilter phase = this.phase;
            return 31 * result + (phase == null ? 0 : phase.hashCode());
        }

        @Override
        public final String toString() {
            return "ClickRestaurantEvent(mall=" + this.mall + ", shop=" + this.shop + ", category=" + this.category + ", phase=" + this.phase + ')';
        }
    }
}
