/*
 * Declares the contract for a shop directory view model: subclasses supply the route, event and
 * state accessors, while the base fixes isEnabled to the guest check. The nested interfaces group
 * the values that move through it. ShopAction values are inputs (BridgeInput), ShopRoute values
 * are requests (BridgeRequest), and ShopEffect values are one-off signals. Cases without data are
 * single INSTANCE objects with no equals override, so they compare by identity. Cases with data
 * compare and hash by their one field.
 */
package app.mall.directory2;

import Gf.d_2;
import Gf.j0_2;
import Gf.s0_2;
import Gf.t0_2;

import K.u_2;

import app.bridge.BridgeInput;
import app.bridge.BridgeRequest;
import app.config3.Shop;
import app.reward3.RewardStatusProvider;
import app.viewmodel3.BaseKmmViewModel;

import sf.l_2;

public abstract class ShopViewModelBase extends BaseKmmViewModel implements RewardStatusProvider {
    public abstract d_2<ShopRoute> getFetchRequests();

    public abstract s0_2<ShopEffect> getEvents();

    public abstract t0_2 getMallId();

    public abstract t0_2 getLoadingState();

    public abstract t0_2 getSearchQuery();

    public abstract j0_2 getUiState();

    /**
     * isEnabled is final, so every subclass reports enabled exactly when
     * RewardStatusHelper.isGuest() returns true. It reads no state of this view model.
     */
    @Override
    public final boolean isEnabled() {
        return RewardStatusProvider.RewardStatusHelper.isGuest();
    }

    /**
     * None of these effects overrides equals, so code must use each INSTANCE; a second object made
     * with new would not equal it.
     */
    public interface ShopEffect {

        public static final class NavigateBack implements ShopEffect {
            public static final NavigateBack INSTANCE = new NavigateBack();
        }

        public static final class NavigateHome implements ShopEffect {
            public static final NavigateHome INSTANCE = new NavigateHome();
        }

        public static final class ShowError implements ShopEffect {
            public static final ShowError INSTANCE = new ShowError();
        }

        public static final class ShowLoading implements ShopEffect {
            public static final ShowLoading INSTANCE = new ShowLoading();
        }
    }

    public interface ShopRoute extends BridgeRequest {

        /**
         * Two ShopDetail values are equal when their shopId values match, and hashCode uses the
         * same int. Two ShopDetail(3) objects therefore act as one map key.
         */
        public static final class ShopDetail implements ShopRoute {
            public final int shopId;

            public ShopDetail(int shopId) {
                this.shopId = shopId;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ShopDetail) || this.shopId != ((ShopDetail) other).shopId) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return Integer.hashCode(this.shopId);
            }

            @Override
            public String toString() {
                return s.c_2.a(new StringBuilder("ShopDetail(shopId="), this.shopId, ")");
            }
        }

        /**
         * ShopListRoute is a data-free route compared by identity, so callers should use INSTANCE.
         */
        public static final class ShopListRoute implements ShopRoute {
            public static final ShopListRoute INSTANCE = new ShopListRoute();
        }
    }

    /**
     * ClearSearch and Refresh carry no data and, like the effects, are used through INSTANCE and
     * compared by identity.
     */
    public interface ShopAction extends BridgeInput {

        public static final class ClearSearch implements ShopAction {
            public static final ClearSearch INSTANCE = new ClearSearch();
        }

        /**
         * Fetch compares and hashes by mallId alone, so two fetches for the same mall are equal.
         */
        public static final class Fetch implements ShopAction {
            public final int mallId;

            public Fetch(int mallId) {
                this.mallId = mallId;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Fetch) || this.mallId != ((Fetch) other).mallId) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return Integer.hashCode(this.mallId);
            }

            @Override
            public String toString() {
                return s.c_2.a(new StringBuilder("Fetch(mallId="), this.mallId, ")");
            }
        }

        public static final class Search implements ShopAction {
            public final String query;

            public Search(String query) {
                this.query = query;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Search) || !l_2.a(this.query, ((Search) other).query)) {
                    return false;
                }
                return true;
            }

            /**
             * hashCode returns 0 for a null query and String.hashCode() otherwise, so a Search
             * built with null can still be hashed.
             */
            @Override
            public int hashCode() {
                String str = this.query;
                if (str == null) {
                    return 0;
                }
                return str.hashCode();
            }

            @Override
            public String toString() {
                return u_2.g(new StringBuilder("Search(query="), this.query, ")");
            }
        }

        public static final class Refresh implements ShopAction {
            public static final Refresh INSTANCE = new Refresh();
        }

        public static final class ClickShop implements ShopAction {
            public final Shop shop;

            public ClickShop(Shop shop) {
                l_2.f(shop, "shop");
                this.shop = shop;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ClickShop) || !l_2.a(this.shop, ((ClickShop) other).shop)) {
                    return false;
                }
                return true;
            }

            /**
             * shop.hashCode() is called directly, so equality and hashing of ClickShop rest on
             * Shop's own equals and hashCode.
             */
            @Override
            public int hashCode() {
                return this.shop.hashCode();
            }

            /**
             * The result embeds the shop's own string form between "ClickShop(shop=" and ")".
             */
            @Override
            public String toString() {
                return "ClickShop(shop=" + this.shop + ")";
            }
        }
    }
}
