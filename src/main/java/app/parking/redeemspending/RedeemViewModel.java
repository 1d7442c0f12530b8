/*
 * Declares the contract of a redeem flow's view model. Getters expose state, events, a loading
 * value, an error-message stream and a stream of RedeemEffect requests. RedeemAction values are
 * the inputs: back and dismiss. RedeemEffect values ask the host to close, to report a
 * RedeemError, to open a URL in an in-app browser, or to show a successful redemption with its
 * hours and end time. The effects that carry data keep it in final fields and define value
 * equality over all of those fields.
 */
package app.parking.redeemspending;

import Gf.d_2;
import Gf.g0_2;
import Gf.j0_2;
import Gf.s0_2;
import Gf.t0_2;

import K.u_2;

import app.viewmodel3.BaseKmmViewModel;

import sf.l_2;

import bridge.BridgeInput;
import bridge.BridgeRequest;

import app.parking3.RedeemError;

public abstract class RedeemViewModel extends BaseKmmViewModel {

    public abstract j0_2 getState();

    public abstract g0_2 getEvents();

    public abstract d_2<RedeemEffect> getEffects();

    public abstract t0_2 getLoading();

    public abstract s0_2<String> getErrorMessage();

    public interface RedeemAction extends BridgeInput {
        /**
         * Back and Dismiss carry no data and rely on identity equality, so send the INSTANCE
         * singletons.
         */
        final class RedeemBack implements RedeemAction {
            public static final RedeemBack INSTANCE = new RedeemBack();
        }

        final class RedeemDismiss implements RedeemAction {
            public static final RedeemDismiss INSTANCE = new RedeemDismiss();
        }
    }

    public interface RedeemEffect extends BridgeRequest {
        /**
         * Stateless close request; as with the actions, send and compare INSTANCE only.
         */
        final class RedeemEffectClose implements RedeemEffect {
            public static final RedeemEffectClose INSTANCE = new RedeemEffectClose();
        }

        /**
         * Equality and hash depend only on error. toString labels the value RedeemFail rather than
         * using the class name.
         */
        final class RedeemFailEffect implements RedeemEffect {
            public final RedeemError error;

            /**
             * The field is final and set once here, so one effect can reach several collectors
             * without being changed.
             */
            public RedeemFailEffect(RedeemError error) {
                l_2.f(error, "error");
                this.error = error;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj)
                    return true;
                if (!(obj instanceof RedeemFailEffect))
                    return false;
                RedeemFailEffect redeemFailEffect = (RedeemFailEffect) obj;
                return l_2.a(this.error, redeemFailEffect.error);
            }

            @Override
            public final int hashCode() {
                return this.error.hashCode();
            }

            @Override
            public final String toString() {
                return "RedeemFail(error=" + this.error + ")";
            }
        }

        /**
         * Wraps the URL to open; two effects with equal url strings are equal and hash alike.
         */
        final class InAppBrowserEffect implements RedeemEffect {
            public final String url;

            public InAppBrowserEffect(String url) {
                l_2.f(url, "url");
                this.url = url;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj)
                    return true;
                if (!(obj instanceof InAppBrowserEffect))
                    return false;
                return l_2.a(this.url, ((InAppBrowserEffect) obj).url);
            }

            @Override
            public final int hashCode() {
                return this.url.hashCode();
            }

            @Override
            public final String toString() {
                return u_2.g(new StringBuilder("InAppBrowser(url="), this.url, ")");
            }
        }

        /**
         * Describes a successful redemption by hour count and end-time text, and both fields take
         * part in equals and hashCode.
         */
        final class RedeemSuccessEffect implements RedeemEffect {
            public final int hoursToRedeem;
            public final String freeParkingEndTime;

            public RedeemSuccessEffect(int hoursToRedeem, String freeParkingEndTime) {
                l_2.f(freeParkingEndTime, "freeParkingEndTime");
                this.hoursToRedeem = hoursToRedeem;
                this.freeParkingEndTime = freeParkingEndTime;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj)
                    return true;
                if (!(obj instanceof RedeemSuccessEffect))
                    return false;
                RedeemSuccessEffect redeemSuccessEffect = (RedeemSuccessEffect) obj;
                // The int comparison runs first, so mismatched hours return false before the
                // strings are compared.
                if (this.hoursToRedeem != redeemSuccessEffect.hoursToRedeem)
                    return false;
                return l_2.a(this.freeParkingEndTime, redeemSuccessEffect.freeParkingEndTime);
            }

            @Override
            public final int hashCode() {
                // For hoursToRedeem 3 and an end-time string whose hash is h, the result is h +
                // 93. The int arithmetic may wrap on overflow, which Java allows without error.
                return this.freeParkingEndTime.hashCode() + (this.hoursToRedeem * 31);
            }

            @Override
            public final String toString() {
                StringBuilder sb = new StringBuilder("RedeemSuccess(hoursToRedeem=");
                sb.append(this.hoursToRedeem);
                sb.append(", freeParkingEndTime=");
                return u_2.g(sb, this.freeParkingEndTime, ")");
            }
        }

    }
}
