/*
 * Declares the abstract contract for a view model that lists brands: the effects it can produce,
 * the search intents it accepts, and abstract getters for search results, search state, filter
 * state and effects. Intents are BridgeInput values and effects are BridgeRequest values. A
 * concrete subclass of BaseKmmViewModel implements the four getters. Value-carrying types compare
 * by their fields, while field-less ones rely on a shared INSTANCE.
 */
package app.viewmodel.brand;

import Gf.d_2;
import Gf.j0_2;
import Gf.s0_2;
import Gf.t0_2;

import java.util.List;
import java.util.Objects;

import app.viewmodel3.BaseKmmViewModel;

import brand.BrandListItem;

import bridge.BridgeInput;
import bridge.BridgeRequest;

public abstract class BrandListViewModel extends BaseKmmViewModel {

    public interface BrandEffect extends BridgeRequest {
        public final class RewardList implements BrandEffect {
            public final int brandId;
            public final String brandName;

            public RewardList(int brandId, String brandName) {
                this.brandId = brandId;
                this.brandName = brandName;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof BrandEffect.RewardList)) return false;
                BrandEffect.RewardList that = (BrandEffect.RewardList) other;
                if (brandId != that.brandId) return false;
                if (!Objects.equals(brandName, that.brandName)) return false;
                return true;
            }

            @Override
            public int hashCode() {
                // Combines both fields so that equal objects get equal hashes: brandId 7 with
                // brandName "A" gives 7*31 + 65 = 282.
                int hash = brandId * 31;
                return brandName.hashCode() + hash;
            }
            public String toString() { return "RewardList(brandId=" + brandId + ", brandName=" + brandName + ")"; }
        }
        public final class Reload implements BrandEffect {
            /**
             * Reload has no state and does not override equals, so it only matches the same
             * object; emit and compare the shared INSTANCE rather than new instances.
             */
            public static final Reload INSTANCE = new Reload();
        }
    }

    public interface SearchIntent extends BridgeInput {
        /**
         * OnSearchClick and ClearSearch carry no data and, like Reload, rely on identity equality
         * through their INSTANCE fields.
         */
        public final class OnSearchClick implements SearchIntent {
            public static final OnSearchClick INSTANCE = new OnSearchClick();
        }
        public final class ClearSearch implements SearchIntent {
            public static final ClearSearch INSTANCE = new ClearSearch();
        }
        public final class UpdateSearchKeywords implements SearchIntent {
            /**
             * Holds the keyword text exactly as passed in; no trimming or validation happens here.
             */
            public final String keywords;

            public UpdateSearchKeywords(String keywords) {
                this.keywords = keywords;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof SearchIntent.UpdateSearchKeywords)) return false;
                if (!Objects.equals(keywords, ((SearchIntent.UpdateSearchKeywords) other).keywords)) return false;
                return true;
            }

            @Override
            public int hashCode() { return keywords.hashCode(); }
            public String toString() { return "UpdateSearchKeywords(keywords=" + keywords + ")"; }
        }
        public final class OnFilterItemClick implements SearchIntent {
            /**
             * A null categoryId is allowed, and two null ids compare equal through Objects.equals.
             */
            public final Integer categoryId;

            public OnFilterItemClick(Integer categoryId) {
                this.categoryId = categoryId;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof SearchIntent.OnFilterItemClick)) return false;
                if (!Objects.equals(categoryId, ((SearchIntent.OnFilterItemClick) other).categoryId)) return false;
                return true;
            }

            @Override
            public int hashCode() {
                Integer id = categoryId;
                // Maps null to 0 so the hash stays consistent with equals, which treats two null
                // ids as equal.
                return id == null ? 0 : id.hashCode();
            }
            public String toString() { return "OnFilterItemClick(categoryId=" + categoryId + ")"; }
        }
        public final class OnBrandItemClick implements SearchIntent {
            public final int brandId;

            public OnBrandItemClick(int brandId) {
                this.brandId = brandId;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof SearchIntent.OnBrandItemClick)) return false;
                if (brandId != ((SearchIntent.OnBrandItemClick) other).brandId) return false;
                return true;
            }

            @Override
            public int hashCode() { return brandId; }
            public String toString() { return "OnBrandItemClick(brandId=" + brandId + ")"; }
        }
    }

    /**
     * Only the search results carry a type argument, a list of BrandListItem; the state getters
     * return t0_2 and j0_2 without one.
     */
    public abstract s0_2<List<BrandListItem>> getSearchResults();

    public abstract t0_2 getSearchState();

    public abstract j0_2 getFilterState();

    public abstract d_2<BrandEffect> getEffects();
}
