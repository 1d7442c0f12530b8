/*
 * Declares the contract of a QR code view model: QrCodeAction.Fetch carries a code in, while
 * QrCodeStatus and QrCodeEffect values describe the outcome. Subclasses supply the three flow
 * accessors that expose them. Fetch and OpenInAppBrowser compare by their single string field; the
 * other nested classes keep Object identity, so their INSTANCE fields are the values to use.
 */
package app.qrcode;

import Gf.j0_2;
import Gf.s0_2;

import K.u_2;

import app.mvi.UiAction;
import app.mvi.UiEffect;
import app.viewmodel3.BaseKmmViewModel;

import sf.Intrinsics;

public abstract class QrCodeViewModel extends BaseKmmViewModel {

    public interface QrCodeStatus {

        final class Idle implements QrCodeStatus {
            public static final Idle INSTANCE = new Idle();
        }

        final class Error implements QrCodeStatus {
            public static final Error INSTANCE = new Error();
        }
    }

    public interface QrCodeEffect extends UiEffect {

        /**
         * Opens a URL in the in-app browser.
         */
        final class OpenInAppBrowser implements QrCodeEffect {

            public final String url;

            /**
             * The null check throws at construction, so url is always non-null and hashCode can
             * call url.hashCode() without a guard.
             */
            public OpenInAppBrowser(String url) {
                Intrinsics.checkNotNullParameter(url, "url");
                this.url = url;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof OpenInAppBrowser)) return false;
                OpenInAppBrowser that = (OpenInAppBrowser) other;
                if (!Intrinsics.areEqual(this.url, that.url)) return false;
                return true;
            }

            @Override
            public final int hashCode() {
                return this.url.hashCode();
            }

            @Override
            public final String toString() {
                // The text starts with "InAppBrowser(url=", not the class name, so logs show that
                // label.
                return u_2.g(new StringBuilder("InAppBrowser(url="), this.url, ")");
            }
        }

        final class NoOp implements QrCodeEffect {
            public static final NoOp INSTANCE = new NoOp();
        }
    }

    public interface QrCodeAction extends UiAction {

        final class Fetch implements QrCodeAction {

            public final String qrCode;

            public Fetch(String qrCode) {
                // As with the effect, a null qrCode fails here, which keeps equals and hashCode
                // free of null handling.
                Intrinsics.checkNotNullParameter(qrCode, "qrCode");
                this.qrCode = qrCode;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof Fetch)) return false;
                Fetch that = (Fetch) other;
                if (!Intrinsics.areEqual(this.qrCode, that.qrCode)) return false;
                return true;
            }

            @Override
            public final int hashCode() {
                return this.qrCode.hashCode();
            }

            @Override
            public final String toString() {
                return u_2.g(new StringBuilder("Fetch(qrCode="), this.qrCode, ")");
            }
        }
    }

    /**
     * Subclasses return the status, effect and state streams; only their types are fixed here.
     */
    public abstract s0_2<QrCodeStatus> statusFlow();

    public abstract Gf.d_2<QrCodeEffect> effectFlow();

    public abstract j0_2 stateFlow();
}
