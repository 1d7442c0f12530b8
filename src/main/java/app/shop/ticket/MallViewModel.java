/*
 * Abstract mall view model whose subclasses expose its streams, state holders and shop map through
 * the getters, while the nested types define the values that go in and out. MallIntent is the
 * request type the bridge base class is parameterised with. MallEvent.ClickShopItemEvent is a
 * separate event type that ClickShopItemNavigation wraps. Every nested type is an immutable value
 * compared by content, and the two parameterless intents are singletons whose equality depends on
 * type alone.
 */
package app.shop.ticket;

import app.bridge.BridgeRequest;
import app.config3.Mall;
import app.config3.Shop;
import app.mall2.PhaseFilter;
import app.restaurant.state.RestaurantEvent;
import app.restaurant.state.ShopInfo;
import app.reward3.RewardStatusProvider;
import app.viewmodel3.BaseKMMBridgeViewModel;
import Gf.g0_2;
import Gf.j0_2;
import Gf.s0_2;
import Gf.t0_2;
import sf.Intrinsics;

import java.util.List;
import java.util.Map;

/**
 * The second type argument is MallIntent, the request set nested below, and RewardStatusProvider
 * brings in the isEnabled fixed further down.
 */
public abstract class MallViewModel extends BaseKMMBridgeViewModel<Object, MallViewModel.MallIntent> implements RewardStatusProvider {
    public abstract t0_2 getMalls();

    public abstract t0_2 getSelectedMall();

    public abstract s0_2<Mall> getShops();

    public abstract s0_2<PhaseFilter> getPhases();

    public abstract s0_2<List<PhaseFilter>> getCategories();

    /**
     * Unlike the other getters, this one returns a plain Map, so under the Map contract a lookup
     * with an absent Integer key gives null.
     */
    public abstract Map<Integer, ShopInfo> getRestaurants();

    public abstract g0_2 getEffects();

    public abstract t0_2 getQueue();

    public abstract j0_2 getFavorites();

    @Override
    public final boolean isEnabled() {
        return RewardStatusProvider.RewardStatusHelper.isGuest();
    }

    public static abstract class MallEvent {

        /**
         * Wrapped by ClickShopItemNavigation, whose hashCode reads this shop directly, so the
         * event and its wrapper hash alike for the same shop.
         */
        public static final class ClickShopItemEvent extends MallEvent {
            public final Shop shop;

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ClickShopItemEvent)) {
                    return false;
                }
                ClickShopItemEvent clickShopItemEvent = (ClickShopItemEvent) other;
                if (Intrinsics.areEqual(this.shop, clickShopItemEvent.shop)) {
                    return true;
                }
                return false;
            }

            @Override
            public int hashCode() {
                // Consistent with equals, which compares only the shop.
                return this.shop.hashCode();
            }

            @Override
            public String toString() {
                return "ClickShopItem(shop=" + this.shop + ")";
            }

            public ClickShopItemEvent(Shop shop) {
                Intrinsics.checkNotNullParameter(shop, "shop");
                this.shop = shop;
            }
        }
    }

    /**
     * Requests for this view model; RestaurantViewModel keeps its own parallel RestaurantIntent
     * set.
     */
    public interface MallIntent extends BridgeRequest {

        public static final class AllMallIntent implements MallIntent {
            /**
             * Single shared instance; because equality goes by type, any AllMallIntent matches it
             * and hashes to the same fixed value.
             */
            public static final AllMallIntent INSTANCE = new AllMallIntent();

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                return other instanceof AllMallIntent;
            }

            @Override
            public int hashCode() {
                return -1161936608;
            }

            @Override
            public String toString() {
                // Same text as AllMallEvent and AllMallRestaurantIntent in RestaurantViewModel, so
                // logs alone don't show which of them was used.
                return "AllMall";
            }
        }

        public static final class LoginIntent implements MallIntent {
            /**
             * Sent to RestaurantTicketMallViewModelImpl by the kind 0 branch of
             * MallAuxEffectRunner.
             */
            public static final LoginIntent INSTANCE = new LoginIntent();

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                return other instanceof LoginIntent;
            }

            @Override
            public int hashCode() {
                return 1586686964;
            }

            @Override
            public String toString() {
                return "Login";
            }
        }

        public static final class QueueResultIntent implements MallIntent {
            /**
             * Passed through Intrinsics.checkNotNullParameter in the constructor, before hashCode
             * dereferences it without a check.
             */
            public final RestaurantEvent result;

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof QueueResultIntent)) {
                    return false;
                }
                QueueResultIntent queueResultIntent = (QueueResultIntent) other;
                if (Intrinsics.areEqual(this.result, queueResultIntent.result)) {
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

            public QueueResultIntent(RestaurantEvent result) {
                Intrinsics.checkNotNullParameter(result, "result");
                this.result = result;
            }
        }

        public static final class ShopDetailIntent implements MallIntent {
            /**
             * Carries the whole Shop, whereas ShopDetailRestaurantIntent in RestaurantViewModel
             * carries only an int shopId.
             */
            public final Shop shop;

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ShopDetailIntent)) {
                    return false;
                }
                ShopDetailIntent shopDetailIntent = (ShopDetailIntent) other;
                if (Intrinsics.areEqual(this.shop, shopDetailIntent.shop)) {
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
                return "ShopDetail(shop=" + this.shop + ")";
            }

            public ShopDetailIntent(Shop shop) {
                Intrinsics.checkNotNullParameter(shop, "shop");
                this.shop = shop;
            }
        }
    }
}
