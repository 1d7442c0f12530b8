/*
 * Abstract view model with the same layout as MallViewModel: subclasses supply effects,
 * favourites, malls, items, queue, selection and a shop map through the getters. Requests arrive
 * as RestaurantIntent values. RestaurantNavigationEvent values describe a click destination and
 * are wrapped by ClickToRestaurantNavigation. Every nested type is an immutable value: three
 * compare and hash by an int, three compare and hash by the object they hold, and three
 * parameterless ones are singletons equal by type.
 */
package app.shop.ticket;

import app.bridge.BridgeRequest;
import app.config3.Mall;
import app.config3.Shop;
import app.restaurant.state.RecentlyQueueingShop;
import app.restaurant.state.RestaurantEvent;
import app.restaurant.state.ShopInfo;
import app.reward3.RewardStatusProvider;
import app.viewmodel3.BaseKMMBridgeViewModel;
import Gf.j0_2;
import Gf.s0_2;
import Gf.t0_2;
import sf.Intrinsics;

import java.util.List;
import java.util.Map;

/**
 * The second type argument is RestaurantIntent, the request set nested below, so MallIntent values
 * are a different request family from these.
 */
public abstract class RestaurantViewModel extends BaseKMMBridgeViewModel<Object, RestaurantViewModel.RestaurantIntent> implements RewardStatusProvider {

    public abstract j0_2 getRestaurantEffects();

    public abstract t0_2 getRestaurantFavorites();

    public abstract t0_2 getRestaurantMalls();

    public abstract s0_2<List<Mall>> getRestaurantItems();

    public abstract t0_2 getRestaurantQueue();

    public abstract t0_2 getRestaurantSelection();

    /**
     * A plain Map from Integer keys to ShopInfo, so under the Map contract a lookup with an absent
     * key gives null.
     */
    public abstract Map<Integer, ShopInfo> getRestaurantShops();

    @Override // app.reward3.RewardStatusProvider
    public final boolean isEnabled() {
        return RewardStatusProvider.RewardStatusHelper.isGuest();
    }

    /**
     * Click destinations; ClickToRestaurantNavigation wraps any of these and delegates equality
     * and hash to them.
     */
    public static abstract class RestaurantNavigationEvent {

        public static final class AllMallEvent extends RestaurantNavigationEvent {
            /**
             * Single shared instance; because equality goes by type, any AllMallEvent matches it
             * and hashes to the fixed value below.
             */
            public static final AllMallEvent INSTANCE = new AllMallEvent();

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                return other instanceof AllMallEvent;
            }

            @Override
            public int hashCode() {
                return -1160306035;
            }

            @Override
            public String toString() {
                return "AllMall";
            }
        }

        public static final class MallSelectedEvent extends RestaurantNavigationEvent {
            /**
             * Not range-checked, so zero and negative ids are kept as given.
             */
            public final int mallId;

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                return (other instanceof MallSelectedEvent) && this.mallId == ((MallSelectedEvent) other).mallId;
            }

            @Override
            public int hashCode() {
                // The id is the hash, so MallSelectedEvent(12) hashes to 12, as does
                // MallRestaurantIntent(12). The two are still unequal, because each equals tests
                // its own type first.
                return this.mallId;
            }

            @Override
            public String toString() {
                return s.c_2.a(new StringBuilder("Mall(mallId="), this.mallId, ")");
            }

            public MallSelectedEvent(int mallId) {
                this.mallId = mallId;
            }
        }

        public static final class RecentlyShopEvent extends RestaurantNavigationEvent {
            /**
             * Holds a RecentlyQueueingShop rather than a Shop, and is non-null once the checked
             * constructor has run.
             */
            public final RecentlyQueueingShop shop;

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof RecentlyShopEvent)) {
                    return false;
                }
                RecentlyShopEvent recentlyShopEvent = (RecentlyShopEvent) other;
                if (Intrinsics.areEqual(this.shop, recentlyShopEvent.shop)) {
                    return true;
                }
                return false;
            }

            @Override
            public int hashCode() {
                return this.shop.hashCode();
            }

            @Override
            public String toString() {
                return "RecentlyShop(shop=" + this.shop + ")";
            }

            public RecentlyShopEvent(RecentlyQueueingShop shop) {
                Intrinsics.checkNotNullParameter(shop, "shop");
                this.shop = shop;
            }
        }

        public static final class ShopItemEvent extends RestaurantNavigationEvent {
            /**
             * Holds the same kind of Shop as MallViewModel.MallEvent.ClickShopItemEvent, but the
             * two types are unrelated, so one never equals the other.
             */
            public final Shop shop;

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ShopItemEvent)) {
                    return false;
                }
                ShopItemEvent shopItemEvent = (ShopItemEvent) other;
                if (Intrinsics.areEqual(this.shop, shopItemEvent.shop)) {
                    return true;
                }
                return false;
            }

            @Override
            public int hashCode() {
                return this.shop.hashCode();
            }

            @Override
            public String toString() {
                return "ShopItem(shop=" + this.shop + ")";
            }

            public ShopItemEvent(Shop shop) {
                Intrinsics.checkNotNullParameter(shop, "shop");
                this.shop = shop;
            }
        }
    }

    /**
     * Requests for this view model, parallel to MallViewModel.MallIntent; only
     * MallRestaurantIntent and ShopDetailRestaurantIntent carry an id.
     */
    public interface RestaurantIntent extends BridgeRequest {

        public static final class AllMallRestaurantIntent implements RestaurantIntent {
            public static final AllMallRestaurantIntent INSTANCE = new AllMallRestaurantIntent();

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                return other instanceof AllMallRestaurantIntent;
            }

            @Override
            public int hashCode() {
                return -520841928;
            }

            @Override
            public String toString() {
                // Prints "AllMall" just as AllMallEvent and AllMallIntent in MallViewModel do, so
                // only the runtime type tells them apart.
                return "AllMall";
            }
        }

        public static final class LoginRestaurantIntent implements RestaurantIntent {
            /**
             * Login request as a shared singleton; its fixed hash keeps the hash consistent with
             * type-only equality.
             */
            public static final LoginRestaurantIntent INSTANCE = new LoginRestaurantIntent();

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                return other instanceof LoginRestaurantIntent;
            }

            @Override
            public int hashCode() {
                return -1375771124;
            }

            @Override
            public String toString() {
                return "Login";
            }
        }

        public static final class MallRestaurantIntent implements RestaurantIntent {
            /**
             * Any int is accepted, and equality and hash depend on this id alone.
             */
            public final int mallId;

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                return (other instanceof MallRestaurantIntent) && this.mallId == ((MallRestaurantIntent) other).mallId;
            }

            @Override
            public int hashCode() {
                return this.mallId;
            }

            @Override
            public String toString() {
                return s.c_2.a(new StringBuilder("MallRestaurant(mallId="), this.mallId, ")");
            }

            public MallRestaurantIntent(int mallId) {
                this.mallId = mallId;
            }
        }

        public static final class QueueResultRestaurantIntent implements RestaurantIntent {
            /**
             * Checked for null in the constructor, so hashCode can call result.hashCode()
             * directly.
             */
            public final RestaurantEvent result;

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof QueueResultRestaurantIntent)) {
                    return false;
                }
                QueueResultRestaurantIntent queueResultRestaurantIntent = (QueueResultRestaurantIntent) other;
                if (Intrinsics.areEqual(this.result, queueResultRestaurantIntent.result)) {
                    return true;
                }
                return false;
            }

            @Override
            public int hashCode() {
                return this.result.hashCode();
            }

            @Override
            public String toString() {
                return "QueueResult(result=" + this.result + ")";
            }

            public QueueResultRestaurantIntent(RestaurantEvent result) {
                Intrinsics.checkNotNullParameter(result, "result");
                this.result = result;
            }
        }

        public static final class ShopDetailRestaurantIntent implements RestaurantIntent {
            /**
             * Identifies the shop by an int only, whereas ShopDetailIntent in MallViewModel
             * carries the whole Shop; ShopDetailRestaurantIntent(5) hashes to 5.
             */
            public final int shopId;

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                return (other instanceof ShopDetailRestaurantIntent) && this.shopId == ((ShopDetailRestaurantIntent) other).shopId;
            }

            @Override
            public int hashCode() {
                return this.shopId;
            }

            @Override
            public String toString() {
                return s.c_2.a(new StringBuilder("ShopDetail(shopId="), this.shopId, ")");
            }

            public ShopDetailRestaurantIntent(int shopId) {
                this.shopId = shopId;
            }
        }
    }
}
