/*
 * Declares the contract of a parking screen's view model. Abstract getters expose observable
 * values such as balance, flags, the parking list, the selected tab and the plate, location,
 * duration, expiry and price texts. Nested ParkingAction types are the inputs sent in, and
 * ParkingEffect types are one-shot requests emitted through getEffects. Subclasses supply the
 * streams, while the nested types only carry data and define equality.
 */
package app.parking.redeemspending;

import Gf.d_2;
import Gf.g0_2;
import Gf.j0_2;
import Gf.s0_2;
import Gf.t0_2;

import profile.ParkingItem;

import app.parking3.PrivoRoNavigation;

import app.viewmodel3.BaseKmmViewModel;

import java.util.List;

import bridge.BridgeInput;
import bridge.BridgeRequest;

import sf.l_2;

public abstract class ParkingViewModel extends BaseKmmViewModel {
    public abstract t0_2 getBalance();

    public abstract g0_2 getActionEnabled();

    public abstract g0_2 getRefreshEnabled();

    public abstract g0_2 getShowLoading();

    public abstract t0_2 getRefreshing();

    public abstract g0_2 getShowError();

    public abstract g0_2 getShowEmpty();

    /**
     * Only this getter names an element type, List<ParkingItem>; the other getters are typed by
     * wrapper class alone.
     */
    public abstract s0_2<List<ParkingItem>> getParkingList();

    public abstract j0_2 getOfferState();

    public abstract t0_2 getHeaderTitle();

    /**
     * Emits ParkingEffect values; the ones declared here are the End and Start singletons.
     */
    public abstract d_2<ParkingEffect> getEffects();

    public abstract t0_2 getSelectedTab();

    public abstract t0_2 getPlateText();

    public abstract t0_2 getHistoryTitle();

    public abstract t0_2 getLocationText();

    public abstract t0_2 getDurationText();

    public abstract t0_2 getExpiryText();

    public abstract t0_2 getPriceText();

    public interface ParkingAction extends BridgeInput {

        /**
         * Dismiss and Start hold no data and do not override equals, so they compare by identity;
         * send INSTANCE rather than a new object, or equality checks against INSTANCE fail.
         */
        final class ParkingActionDismiss implements ParkingAction {
            public static final ParkingActionDismiss INSTANCE = new ParkingActionDismiss();
        }

        final class ParkingActionStart implements ParkingAction {
            public static final ParkingActionStart INSTANCE = new ParkingActionStart();
        }

        /**
         * Has no field, yet equals treats every IsExtendedParkingOffer as equal and hashCode
         * always returns the hash of false, which matches the fixed isExtended=false text from
         * toString.
         */
        final class IsExtendedParkingOffer implements ParkingAction {
            @Override
            public final boolean equals(Object obj) {
                if (this == obj)
                    return true;
                return obj instanceof IsExtendedParkingOffer;
            }

            @Override
            public final int hashCode() {
                return Boolean.valueOf(false).hashCode();
            }

            @Override
            public final String toString() {
                return "IsExtendedParkingOffer(isExtended=false)";
            }
        }

        /**
         * Carries the chosen navigation tab. Two values are equal when l_2.a reports their tabs
         * equal, and hashCode is the tab's own hash.
         */
        final class SelectedTab implements ParkingAction {
            public final PrivoRoNavigation tab;

            public SelectedTab(PrivoRoNavigation privoRoNavigation) {
                this.tab = privoRoNavigation;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj)
                    return true;
                if (!(obj instanceof SelectedTab))
                    return false;
                return l_2.a(this.tab, ((SelectedTab) obj).tab);
            }

            @Override
            public final int hashCode() {
                return this.tab.hashCode();
            }

            @Override
            public final String toString() {
                return "SelectedTab(tab=" + this.tab + ")";
            }
        }
    }

    /**
     * Requests sent out of the view model; both shown are stateless singletons that, like the
     * actions above, compare by identity.
     */
    public interface ParkingEffect extends BridgeRequest {
        final class ParkingEffectEnd implements ParkingEffect {
            public static final ParkingEffectEnd INSTANCE = new ParkingEffectEnd();
        }

        final class ParkingEffectStart implements ParkingEffect {
            public static final ParkingEffectStart INSTANCE = new ParkingEffectStart();
        }
    }
}
