/*
 * Defines the contract for a brand-list view model. Subclasses must supply the brand items, the
 * loading and update values, and the current filter, sorting and tab selections, with option lists
 * for sorting and tabs. Action is the request type bound to BaseKMMBridgeViewModel's second type
 * parameter. Each Action class is immutable.
 */
package app.campaign2;

import Gf.g0_2;
import Gf.s0_2;

import app.bridge.BridgeRequest;
import app.campaign3.CampaignItem;
import app.campaign3.CampaignKind;
import app.campaign3.CampaignListFilterEntity;
import app.campaign3.CampaignSortingOption;
import app.ui.layout.LogEventListener;
import app.viewmodel3.BaseKMMBridgeViewModel;
import sf.l_2;

import java.util.List;

public abstract class BrandListViewModel extends BaseKMMBridgeViewModel<Object, BrandListViewModel.Action> implements LogEventListener {

    /**
     * Every implementation is final. Each one except EmptyDetail overrides equals and hashCode
     * over its fields.
     */
    public interface Action extends BridgeRequest {

        /**
         * Holds a single brandId.
         */
        public static final class BrandDetail implements Action {

            public final int brandId;

            public BrandDetail(int brandId) {
                this.brandId = brandId;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof BrandDetail)) {
                    return false;
                }
                // Equality depends on brandId alone.
                return this.brandId == ((BrandDetail) obj).brandId;
            }

            @Override
            public final int hashCode() {
                // The hash is the id unchanged, so BrandDetail(5) and another BrandDetail(5) are
                // equal and both hash to 5.
                return this.brandId;
            }

            @Override
            public final String toString() {
                StringBuilder sb = new StringBuilder("BrandDetail(brandId=");
                sb.append(this.brandId);
                sb.append(")");
                return sb.toString();
            }
        }

        public static final class CampaignDetail implements Action {

            public final String campaignId;

            public CampaignDetail(String campaignId) {
                // campaignId is handed to l_2.f with its field name before it is stored.
                l_2.f(campaignId, "campaignId");
                this.campaignId = campaignId;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof CampaignDetail)) {
                    return false;
                }
                if (!l_2.a(this.campaignId, ((CampaignDetail) obj).campaignId)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // Hashing the id's String hash keeps hashCode in step with equals, which compares
                // only campaignId.
                return this.campaignId.hashCode();
            }

            @Override
            public final String toString() {
                StringBuilder sb = new StringBuilder("CampaignDetail(campaignId=");
                sb.append(this.campaignId);
                sb.append(")");
                return sb.toString();
            }
        }

        /**
         * It declares no fields and does not override equals, so it keeps Object's identity
         * equality. Two EmptyDetail objects match only if they are the same instance, such as
         * INSTANCE.
         */
        public static final class EmptyDetail implements Action {

            public static final EmptyDetail INSTANCE = new EmptyDetail();
        }

        /**
         * Carries one mallId. As in BrandDetail, equals and hashCode use that int alone, so
         * PribeZa(3) hashes to 3.
         */
        public static final class PribeZa implements Action {

            public final int mallId;

            public PribeZa(int mallId) {
                this.mallId = mallId;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof PribeZa)) {
                    return false;
                }
                return this.mallId == ((PribeZa) obj).mallId;
            }

            @Override
            public final int hashCode() {
                return this.mallId;
            }

            @Override
            public final String toString() {
                StringBuilder sb = new StringBuilder("PribeZa(mallId=");
                sb.append(this.mallId);
                sb.append(")");
                return sb.toString();
            }
        }
    }

    /**
     * Brand entries for the list, exposed as an s0_2 of CampaignItem lists.
     */
    public abstract s0_2<List<CampaignItem>> getBrands();

    /**
     * Loading and update are exposed as two separate g0_2 values, not as part of the brand list.
     */
    public abstract g0_2 getLoadingSignal();

    public abstract g0_2 getUpdateSignal();

    /**
     * This getter and the next two expose the current selections. getSortings and getTabs below
     * expose option lists of the same element types.
     */
    public abstract s0_2<CampaignListFilterEntity> getSelectedFilter();

    public abstract s0_2<CampaignSortingOption> getSelectedSorting();

    public abstract s0_2<CampaignKind> getSelectedTab();

    public abstract s0_2<List<CampaignSortingOption>> getSortings();

    public abstract s0_2<List<CampaignKind>> getTabs();
}
