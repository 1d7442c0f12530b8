/*
 * Declares an abstract BaseKmmViewModel whose subclasses must supply seven holders through
 * abstract getters, while the nested types describe what flows in and out. MallListIntent values
 * are the BridgeInput side, MallListSignal values travel through getSignals, MallListDismissal
 * values are BridgeRequest items read from getDismissals, and MallListError values are
 * BlockLoadState items. Every nested class with data has exactly one field and compares by it. The
 * field-less types are shared singletons compared by identity.
 */
package app.favour;

import Gf.d_2;
import Gf.g0_2;
import Gf.j0_2;
import Gf.s0_2;
import Gf.t0_2;

import K.u_2;

import app.bridge.BlockLoadState;
import app.bridge.BridgeInput;
import app.bridge.BridgeRequest;

import app.config3.EntranceType;

import app.cyvitia.CyviTia;

import app.gql.input.EnumCode;

import app.viewmodel3.BaseKmmViewModel;

import s.c_2;

import sf.Intrinsics;

import java.util.List;

public abstract class MallListViewModel extends BaseKmmViewModel {

    /**
     * Only getDismissals and getSignals name the nested types they carry, and getMallList yields
     * lists of CyviTia. The other four getters expose holder types with no element type given.
     */
    public abstract d_2<MallListDismissal> getDismissals();

    public abstract t0_2 getFavouriteResult();

    public abstract t0_2 getFilterState();

    public abstract j0_2 getLoadState();

    public abstract s0_2<List<CyviTia>> getMallList();

    public abstract g0_2 getSelectedRegion();

    public abstract s0_2<MallListSignal> getSignals();

    /**
     * Abstract base for the three error kinds below. Because it implements BlockLoadState, any of
     * them can be handed over wherever that interface is expected. Each subclass reaches its
     * implicit constructor through super().
     */
    public static abstract class MallListError implements BlockLoadState {

        public static final class AmountLimitError extends MallListError {

            /**
             * The same field drives equality, hash and text. A null message would make hashCode
             * throw, since it calls message.hashCode() directly.
             */
            public final String message;

            public AmountLimitError(String message) {
                super();

                Intrinsics.f(message, "message");
                this.message = message;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                // The subclasses are final, so this test accepts only another AmountLimitError. An
                // UnSavedChangeError with the same message is never equal to it.
                if (!(other instanceof MallListError.AmountLimitError)) {
                    return false;
                }
                MallListError.AmountLimitError that = (MallListError.AmountLimitError) other;
                if (!Intrinsics.a(this.message, that.message)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // Equal errors share a message and so share this hash, which keeps equals and
                // hashCode consistent for sets and maps.
                return this.message.hashCode();
            }

            @Override
            public final String toString() {
                return u_2.g(new StringBuilder("AmountLimitError(message="), this.message, ")");
            }
        }

        /**
         * Same shape and rules as AmountLimitError, but a separate final type, so the two never
         * compare equal.
         */
        public static final class UnSavedChangeError extends MallListError {

            public final String message;

            public UnSavedChangeError(String message) {
                super();

                Intrinsics.f(message, "message");
                this.message = message;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof MallListError.UnSavedChangeError)) {
                    return false;
                }
                MallListError.UnSavedChangeError that = (MallListError.UnSavedChangeError) other;
                if (!Intrinsics.a(this.message, that.message)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return this.message.hashCode();
            }

            @Override
            public final String toString() {
                return u_2.g(new StringBuilder("UnSavedChangeError(message="), this.message, ")");
            }
        }

        /**
         * Third error kind, with the same one-message shape and type-exact equality.
         */
        public static final class UnSelectCyviTiaError extends MallListError {

            public final String message;

            public UnSelectCyviTiaError(String message) {
                super();

                Intrinsics.f(message, "message");
                this.message = message;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof MallListError.UnSelectCyviTiaError)) {
                    return false;
                }
                MallListError.UnSelectCyviTiaError that = (MallListError.UnSelectCyviTiaError) other;
                if (!Intrinsics.a(this.message, that.message)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return this.message.hashCode();
            }

            @Override
            public final String toString() {
                return u_2.g(new StringBuilder("UnSelectCyviTiaError(message="), this.message, ")");
            }
        }
    }

    /**
     * Inputs given to a subclass as BridgeInput values. Classes nested in an interface are
     * implicitly static, so each is built without an outer view model.
     */
    public static abstract interface MallListIntent extends BridgeInput {

        public final class AddToFavourite implements MallListViewModel.MallListIntent {

            /**
             * Any int is accepted; the constructor checks no range.
             */
            public final int mallId;

            public AddToFavourite(int mallId) {

                this.mallId = mallId;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof MallListViewModel.MallListIntent.AddToFavourite)) {
                    return false;
                }
                MallListViewModel.MallListIntent.AddToFavourite that = (MallListViewModel.MallListIntent.AddToFavourite) other;
                if (this.mallId != that.mallId) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // The id itself is the hash, so mallId 42 gives 42, matching the id-only equality
                // above.
                return this.mallId;
            }

            @Override
            public final String toString() {
                return c_2.a(new StringBuilder("AddToFavourite(mallId="), this.mallId, ")");
            }
        }

        public final class Fetch implements MallListViewModel.MallListIntent {

            public final EntranceType navigationType;

            public Fetch(EntranceType navigationType) {

                Intrinsics.f(navigationType, "navigationType");
                this.navigationType = navigationType;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof MallListViewModel.MallListIntent.Fetch)) {
                    return false;
                }
                MallListViewModel.MallListIntent.Fetch that = (MallListViewModel.MallListIntent.Fetch) other;
                // EntranceType is compared with != by reference, so two Fetch intents are equal
                // only when they hold the same instance. hashCode, by contrast, uses that
                // instance's own hashCode.
                if (this.navigationType != that.navigationType) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return this.navigationType.hashCode();
            }

            @Override
            public final String toString() {
                // The value text comes from EntranceType's own toString.
                return "Fetch(navigationType=" + this.navigationType + ")";
            }
        }

        public final class FilterByRegion implements MallListViewModel.MallListIntent {

            public final EnumCode regionId;

            public FilterByRegion(EnumCode regionId) {

                Intrinsics.f(regionId, "regionId");
                this.regionId = regionId;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof MallListViewModel.MallListIntent.FilterByRegion)) {
                    return false;
                }
                MallListViewModel.MallListIntent.FilterByRegion that = (MallListViewModel.MallListIntent.FilterByRegion) other;
                // As in Fetch, regionId is compared by reference, not with equals.
                if (this.regionId != that.regionId) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return this.regionId.hashCode();
            }

            @Override
            public final String toString() {
                return "FilterByRegion(regionId=" + this.regionId + ")";
            }
        }

        /**
         * Mirrors AddToFavourite field for field. As a separate final type, an add and a remove
         * for the same mallId are never equal.
         */
        public final class RemoveFavourite implements MallListViewModel.MallListIntent {

            public final int mallId;

            public RemoveFavourite(int mallId) {

                this.mallId = mallId;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof MallListViewModel.MallListIntent.RemoveFavourite)) {
                    return false;
                }
                MallListViewModel.MallListIntent.RemoveFavourite that = (MallListViewModel.MallListIntent.RemoveFavourite) other;
                if (this.mallId != that.mallId) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return this.mallId;
            }

            @Override
            public final String toString() {
                return c_2.a(new StringBuilder("RemoveFavourite(mallId="), this.mallId, ")");
            }
        }

        /**
         * Carries no data and overrides neither equals nor hashCode, so compare against INSTANCE.
         * A separately constructed Refresh would not match it.
         */
        public final class Refresh implements MallListViewModel.MallListIntent {

            public final static Refresh INSTANCE = new Refresh();
        }
    }

    /**
     * Values carried by getSignals. Each of the four is a field-less singleton exposed as INSTANCE
     * and compared by identity.
     */
    public static abstract interface MallListSignal {

        public final class NavigateBack implements MallListViewModel.MallListSignal {

            public final static NavigateBack INSTANCE = new NavigateBack();
        }

        public final class ShowLoading implements MallListViewModel.MallListSignal {

            public final static ShowLoading INSTANCE = new ShowLoading();
        }

        public final class HideLoading implements MallListViewModel.MallListSignal {

            public final static HideLoading INSTANCE = new HideLoading();
        }

        public final class ShowError implements MallListViewModel.MallListSignal {

            public final static ShowError INSTANCE = new ShowError();
        }
    }

    /**
     * Requests carried by getDismissals. As a BridgeRequest, its single Dismiss singleton can go
     * wherever bridge requests are handled.
     */
    public static abstract interface MallListDismissal extends BridgeRequest {

        public final class Dismiss implements MallListViewModel.MallListDismissal {

            public final static Dismiss INSTANCE = new Dismiss();
        }
    }
}
