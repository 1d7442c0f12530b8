/*
 * Abstract view-model base that declares what a redeem-by-points screen exposes. RedeemResult
 * values are bridge inputs that mark the screen as idle or loading. RedeemNavigation values are
 * bridge requests to go back, open a URL in the in-app browser, or report a failed or successful
 * redemption. Subclasses supply the loading state, navigator, event stream and the status, hours
 * and URL flows through the abstract getters.
 */
package parking.redeempoint;

import Gf.d_2;
import Gf.g0_2;
import Gf.j0_2;
import Gf.s0_2;
import Gf.t0_2;

import app.bridge.BridgeInput;
import app.bridge.BridgeRequest;

import app.parking3.RedeemError;

import app.viewmodel3.BaseKmmViewModel;

import sf.l_2;

public abstract class RedeemByPointState extends BaseKmmViewModel {

    public interface RedeemResult extends BridgeInput {

        /**
         * Neither singleton overrides equals, so comparisons rely on identity with INSTANCE.
         */
        final class Idle implements RedeemResult {
            public static final Idle INSTANCE = new Idle();
        }

        final class Loading implements RedeemResult {
            public static final Loading INSTANCE = new Loading();
        }
    }

    public interface RedeemNavigation extends BridgeRequest {

        final class Back implements RedeemNavigation {
            public static final Back INSTANCE = new Back();
        }

        final class OpenInAppBrowser implements RedeemNavigation {
            public final String url;

            public OpenInAppBrowser(String url) {
                l_2.f(url, "url");
                this.url = url;
            }

            /**
             * Two requests are equal when their url strings compare equal through l_2.a.
             */
            @Override
            public final boolean equals(Object obj) {
                if (this == obj) return true;
                if (!(obj instanceof OpenInAppBrowser)) return false;
                return l_2.a(url, ((OpenInAppBrowser) obj).url);
            }

            @Override
            public final int hashCode() {
                return url.hashCode();
            }

            @Override
            public final String toString() {
                // The label reads InAppBrowser rather than the class name, which matters when
                // searching logs.
                return "InAppBrowser(url=" + url + ")";
            }
        }

        final class RedeemFailed implements RedeemNavigation {
            public final RedeemError error;

            public RedeemFailed(RedeemError error) {
                l_2.f(error, "error");
                this.error = error;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) return true;
                if (!(obj instanceof RedeemFailed)) return false;
                // Equality depends only on the carried RedeemError, and hashCode below uses the
                // same field, so the two stay consistent.
                return l_2.a(error, ((RedeemFailed) obj).error);
            }

            @Override
            public final int hashCode() {
                return error.hashCode();
            }

            @Override
            public final String toString() {
                // The label reads RedeemFail rather than the class name.
                return "RedeemFail(error=" + error + ")";
            }
        }

        final class RedeemSucceeded implements RedeemNavigation {
            public final int hoursToRedeem;
            public final String freeParkingEndTime;

            public RedeemSucceeded(int hoursToRedeem, String freeParkingEndTime) {
                l_2.f(freeParkingEndTime, "freeParkingEndTime");
                this.hoursToRedeem = hoursToRedeem;
                this.freeParkingEndTime = freeParkingEndTime;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) return true;
                if (!(obj instanceof RedeemSucceeded)) return false;
                RedeemSucceeded redeemSucceeded = (RedeemSucceeded) obj;
                // Both the hour count and the end-time string must match.
                if (hoursToRedeem != redeemSucceeded.hoursToRedeem) return false;
                return l_2.a(freeParkingEndTime, redeemSucceeded.freeParkingEndTime);
            }

            @Override
            public final int hashCode() {
                // Combines both fields used by equals; for example, 2 hours and a string hash of
                // 10 give 72.
                return (hoursToRedeem * 31) + freeParkingEndTime.hashCode();
            }

            @Override
            public final String toString() {
                return "RedeemSuccess(hoursToRedeem=" + hoursToRedeem + ", freeParkingEndTime=" + freeParkingEndTime + ")";
            }
        }
    }

    public abstract j0_2 getLoadingState();

    public abstract g0_2 getNavigator();

    /**
     * Typed to RedeemNavigation, so it carries the back, browser, failure and success requests
     * declared above.
     */
    public abstract d_2<RedeemNavigation> getEvents();

    public abstract t0_2 getStatusFlow();

    /**
     * Integer flow, read alongside the URL flow declared next.
     */
    public abstract s0_2<Integer> getHoursFlow();

    public abstract s0_2<String> getUrlFlow();
}
