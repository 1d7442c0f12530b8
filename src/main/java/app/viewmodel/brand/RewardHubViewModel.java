/*
 * Declares the abstract view model for a brand reward hub: the failure states it can report, the
 * intents it accepts, the navigation requests it can produce, and abstract getters for its many
 * pieces of state. It implements RewardStatusProvider, but createState and isEnabled are final and
 * fixed to that interface's DefaultImpls. Intents are BridgeInput values, navigation requests are
 * BridgeRequest values, and failures are BlockLoadState values. Types with fields compare by those
 * fields, field-less classes that override equals treat every instance as equal, and the rest are
 * singletons compared by identity.
 */
package app.viewmodel.brand;

import app.advertise.Reward;

import Gf.d_2;
import Gf.h0_2;
import Gf.j0_2;
import Gf.s0_2;
import Gf.t0_2;

import restaurant.ScreenCallbacks;

import java.util.List;
import java.util.Objects;

import app.viewmodel3.BaseKmmViewModel;

import app.config3.Shop;

import bridge.BlockLoadState;
import bridge.BridgeInput;
import bridge.BridgeRequest;

import app.logic.ContentItem;

import conversion.ConversionItem;

import app.reward3.RewardStatusProvider;

public abstract class RewardHubViewModel extends BaseKmmViewModel implements RewardStatusProvider {

    /**
     * Final and delegating to RewardStatusProvider.DefaultImpls, so every subclass shares the
     * interface's default state creation for the given flow and callbacks and cannot override it.
     */
    public final h0_2 createState(d_2 flow, ScreenCallbacks screenCallbacks) {
        return RewardStatusProvider.DefaultImpls.createState(flow, screenCallbacks);
    }

    /**
     * Also final and delegated to DefaultImpls, so the enabled flag always comes from the
     * interface default and never from a subclass.
     */
    @Override
    public final boolean isEnabled() {
        return RewardStatusProvider.DefaultImpls.isEnabled();
    }

    /**
     * The abstract base declares no members, so each Failure subclass defines its own equality and
     * string form.
     */
    public abstract static class Failure implements BlockLoadState {
        /**
         * NullError has no fields, so any two instances are equal and all hash to 0, even though
         * the class offers no shared INSTANCE.
         */
        public static final class NullError extends Failure {
            @Override
            public boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof Failure.NullError)) return false;
                // Both messages are always null.
                if (!Objects.equals(null, null)) return false;
                return true;
            }
            @Override
            public int hashCode() {
                // The message is always null, so the hash is a constant.
                return 0;
            }
            @Override
            public String toString() { return "Error(message=null)"; }
        }

        /**
         * Two RequireLoginError values are equal when their messages match, including when both
         * messages are null.
         */
        public static final class RequireLoginError extends Failure {
            public final String message;

            public RequireLoginError(String message) {
                this.message = message;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof Failure.RequireLoginError)) return false;
                if (!Objects.equals(message, ((Failure.RequireLoginError) other).message)) return false;
                return true;
            }
            @Override
            public int hashCode() { return message.hashCode(); }
            @Override
            public String toString() { return "RequireLoginError(message=" + message + ")"; }
        }
    }

    /**
     * LoadInitial and Retry carry no data and do not override equals, so only the same object
     * matches; use their INSTANCE fields.
     */
    public interface Intent extends BridgeInput {
        public final class LoadInitial implements Intent {
            public static final LoadInitial INSTANCE = new LoadInitial();
        }

        public final class Retry implements Intent {
            public static final Retry INSTANCE = new Retry();
        }

        /**
         * Fetch and FetchLinkState have the same shape and hash, the brand id, but equals checks
         * the exact class, so Fetch(5) and FetchLinkState(5) are not equal.
         */
        public final class Fetch implements Intent {
            public final int brandId;

            public Fetch(int brandId) {
                this.brandId = brandId;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof Intent.Fetch)) return false;
                if (brandId != ((Intent.Fetch) other).brandId) return false;
                return true;
            }
            @Override
            public int hashCode() { return brandId; }
            @Override
            public String toString() { return "Fetch(brandId=" + brandId + ")"; }
        }

        public final class FetchLinkState implements Intent {
            public final int brandId;

            public FetchLinkState(int brandId) {
                this.brandId = brandId;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof Intent.FetchLinkState)) return false;
                if (brandId != ((Intent.FetchLinkState) other).brandId) return false;
                return true;
            }
            @Override
            public int hashCode() { return brandId; }
            @Override
            public String toString() { return "FetchLinkState(brandId=" + brandId + ")"; }
        }

        /**
         * Equality and hash depend entirely on Shop's own equals and hashCode.
         */
        public final class ClickShop implements Intent {
            public final Shop shop;

            public ClickShop(Shop shop) {
                this.shop = shop;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof Intent.ClickShop)) return false;
                if (!Objects.equals(shop, ((Intent.ClickShop) other).shop)) return false;
                return true;
            }
            @Override
            public int hashCode() { return shop.hashCode(); }
            @Override
            public String toString() { return "ClickShop(shop=" + shop + ")"; }
        }

        /**
         * Compared and hashed by its int id alone, so id 3 hashes to 3.
         */
        public final class ClickPartnerNewBanner implements Intent {
            public final int id;

            public ClickPartnerNewBanner(int id) {
                this.id = id;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof Intent.ClickPartnerNewBanner)) return false;
                if (id != ((Intent.ClickPartnerNewBanner) other).id) return false;
                return true;
            }
            @Override
            public int hashCode() { return id; }
            @Override
            public String toString() { return "ClickPartnerNewBanner(id=" + id + ")"; }
        }

        /**
         * Wraps a ConversionItem; whether two clicks are equal is decided by
         * ConversionItem.equals.
         */
        public final class ClickTelneRa implements Intent {
            public final ConversionItem item;

            public ClickTelneRa(ConversionItem item) {
                this.item = item;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof Intent.ClickTelneRa)) return false;
                if (!Objects.equals(item, ((Intent.ClickTelneRa) other).item)) return false;
                return true;
            }
            @Override
            public int hashCode() { return item.hashCode(); }
            @Override
            public String toString() { return "ClickTelneRa(item=" + item + ")"; }
        }
    }

    /**
     * Five of these requests carry one field and compare by it, RewardSeeAll compares by two
     * fields, InAppBrowser treats every instance as equal, and Close and Dismiss are identity
     * singletons.
     */
    public interface Navigation extends BridgeRequest {
        public final class GenericDetail implements Navigation {
            public final ContentItem detailType;

            public GenericDetail(ContentItem detailType) {
                this.detailType = detailType;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof Navigation.GenericDetail)) return false;
                if (!Objects.equals(detailType, ((Navigation.GenericDetail) other).detailType)) return false;
                return true;
            }
            @Override
            public int hashCode() { return detailType.hashCode(); }
            @Override
            public String toString() { return "GenericDetail(detailType=" + detailType + ")"; }
        }

        /**
         * InAppBrowser has no url field; like NullError, every instance equals every other
         * instance, hashes to 0 and prints url=null.
         */
        public final class InAppBrowser implements Navigation {
            @Override
            public boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof Navigation.InAppBrowser)) return false;
                // Both URLs are always null.
                if (!Objects.equals(null, null)) return false;
                return true;
            }
            @Override
            public int hashCode() {
                // The URL is always null, so the hash is a constant.
                return 0;
            }
            @Override
            public String toString() { return "InAppBrowser(url=null)"; }
        }

        /**
         * ExternalBrowser and InAppBrowserWithRedirect both wrap a url string but are different
         * classes, so the same url in each does not make them equal.
         */
        public final class ExternalBrowser implements Navigation {
            public final String url;

            public ExternalBrowser(String url) {
                this.url = url;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof Navigation.ExternalBrowser)) return false;
                if (!Objects.equals(url, ((Navigation.ExternalBrowser) other).url)) return false;
                return true;
            }
            @Override
            public int hashCode() { return url.hashCode(); }
            @Override
            public String toString() { return "ExternalBrowser(url=" + url + ")"; }
        }

        /**
         * The reward id is a String, unlike the int ids used by ShopDetail and the brand intents,
         * so equality is string equality.
         */
        public final class RewardDetail implements Navigation {
            public final String rewardId;

            public RewardDetail(String rewardId) {
                this.rewardId = rewardId;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof Navigation.RewardDetail)) return false;
                if (!Objects.equals(rewardId, ((Navigation.RewardDetail) other).rewardId)) return false;
                return true;
            }
            @Override
            public int hashCode() { return rewardId.hashCode(); }
            @Override
            public String toString() { return "RewardDetail(rewardId=" + rewardId + ")"; }
        }

        public final class InAppBrowserWithRedirect implements Navigation {
            public final String url;

            public InAppBrowserWithRedirect(String url) {
                this.url = url;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof Navigation.InAppBrowserWithRedirect)) return false;
                if (!Objects.equals(url, ((Navigation.InAppBrowserWithRedirect) other).url)) return false;
                return true;
            }
            @Override
            public int hashCode() { return url.hashCode(); }
            @Override
            public String toString() { return "InAppBrowserWitheRedirect(url=" + url + ")"; }
        }

        /**
         * Compared and hashed by shopId, following the same int-id pattern as Fetch and
         * ClickPartnerNewBanner.
         */
        public final class ShopDetail implements Navigation {
            public final int shopId;

            public ShopDetail(int shopId) {
                this.shopId = shopId;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof Navigation.ShopDetail)) return false;
                if (shopId != ((Navigation.ShopDetail) other).shopId) return false;
                return true;
            }
            @Override
            public int hashCode() { return shopId; }
            @Override
            public String toString() { return "ShopDetail(shopId=" + shopId + ")"; }
        }

        public final class RewardSeeAll implements Navigation {
            public final int brandId;
            public final String brandName;

            public RewardSeeAll(int brandId, String brandName) {
                this.brandId = brandId;
                this.brandName = brandName;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof Navigation.RewardSeeAll)) return false;
                Navigation.RewardSeeAll that = (Navigation.RewardSeeAll) other;
                if (brandId != that.brandId) return false;
                if (!Objects.equals(brandName, that.brandName)) return false;
                return true;
            }
            @Override
            public int hashCode() {
                // Same scheme as RewardList in BrandListViewModel: brandId 2 with brandName "B"
                // gives 2*31 + 66 = 128.
                int hash = brandId * 31;
                return brandName.hashCode() + hash;
            }
            @Override
            public String toString() { return "RewardSeeAll(brandId=" + brandId + ", brandName=" + brandName + ")"; }
        }

        /**
         * Close and Dismiss carry nothing and match only by identity, so emit and compare their
         * INSTANCE fields.
         */
        public final class Close implements Navigation {
            public static final Close INSTANCE = new Close();
        }

        public final class Dismiss implements Navigation {
            public static final Dismiss INSTANCE = new Dismiss();
        }
    }

    /**
     * Each getter is abstract and supplied by a concrete subclass; most return t0_2 with no type
     * argument, while the shop and reward lists are typed as lists of Shop and Reward.
     */
    public abstract t0_2 getRefreshState();

    public abstract t0_2 getErrorState();

    public abstract t0_2 getLoginState();

    public abstract t0_2 getBannerList();

    public abstract s0_2<List<Shop>> getShopList();

    public abstract t0_2 getBrandState();

    /**
     * Detail state uses j0_2 rather than t0_2, the same type BrandListViewModel uses for its
     * filter state.
     */
    public abstract j0_2 getDetailState();

    /**
     * The only getter typed with Navigation, the request type declared above, just as getEffects
     * in BrandListViewModel is typed with BrandEffect.
     */
    public abstract d_2<Navigation> getPagingFlow();

    public abstract t0_2 getLinkState();

    public abstract t0_2 getPartnerState();

    public abstract t0_2 getConversionState();

    /**
     * Rewards use app.advertise.Reward inside the same s0_2 wrapper as the shop list.
     */
    public abstract s0_2<List<Reward>> getRewardState();

    public abstract t0_2 getShopState();

    public abstract t0_2 getBannerState();
}
