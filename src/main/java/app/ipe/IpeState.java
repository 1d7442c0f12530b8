/*
 * Abstract bridge view model whose requests are the IpeEvent variants: a redeem request with an
 * optional entrance, an in-app browser URL, a result pairing a URL with optional data, a list of
 * feedback types, and an Empty marker. Subclasses supply the close and submit actions and a source
 * of ServiceAction lists, while isEnabled is fixed to the guest check from RewardStatusHelper.
 * Every variant except Empty has value equality over its fields.
 */
package app.ipe;

import Gf.g0_2;
import Gf.s0_2;

import app.account.ServiceAction;

import app.bridge.BridgeRequest;

import app.config3.FeedbackType;

import app.reward3.RewardStatusProvider;

import app.viewmodel3.BaseKMMBridgeViewModel;

import sf.Intrinsics;

import java.util.List;

public abstract class IpeState extends BaseKMMBridgeViewModel<Object, IpeState.IpeEvent> implements RewardStatusProvider {

    public interface IpeEvent extends BridgeRequest {

        final class RedeemWelmeVo implements IpeEvent {
            /**
             * May be null; hashCode maps a null entrance to 0, and equals compares through
             * areEqual.
             */
            public final String entrance;

            public RedeemWelmeVo(String entrance) {
                this.entrance = entrance;
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof RedeemWelmeVo)) {
                    return false;
                }
                return Intrinsics.areEqual(this.entrance, ((RedeemWelmeVo) other).entrance);
            }

            public int hashCode() {
                return this.entrance == null ? 0 : this.entrance.hashCode();
            }

            public String toString() {
                return "RedeemWelmeVo(entrance=" + this.entrance + ")";
            }
        }

        final class InAppBrowser implements IpeEvent {
            public final String url;

            public InAppBrowser(String url) {
                // The url is checked at construction, and hashCode dereferences it without a null
                // check.
                Intrinsics.checkNotNullParameter(url, "url");
                this.url = url;
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof InAppBrowser)) {
                    return false;
                }
                return Intrinsics.areEqual(this.url, ((InAppBrowser) other).url);
            }

            public int hashCode() {
                return this.url.hashCode();
            }

            public String toString() {
                return "InAppBrowser(url=" + this.url + ")";
            }
        }

        final class IpeResult implements IpeEvent {
            /**
             * Optional payload; hashCode adds 0 for null, so a result without data hashes to
             * url.hashCode() * 31.
             */
            public final String dataString;
            public final String url;

            public IpeResult(String url, String dataString) {
                Intrinsics.checkNotNullParameter(url, "url");
                this.url = url;
                this.dataString = dataString;
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof IpeResult)) {
                    return false;
                }
                IpeResult ipeResult = (IpeResult) other;
                return Intrinsics.areEqual(this.url, ipeResult.url) && Intrinsics.areEqual(this.dataString, ipeResult.dataString);
            }

            public int hashCode() {
                int hashCode = this.url.hashCode() * 31;
                String str = this.dataString;
                return hashCode + (str == null ? 0 : str.hashCode());
            }

            public String toString() {
                // Labelled IPEResult, and a null dataString prints as the text null.
                return "IPEResult(url=" + this.url + ", dataString=" + ((Object) this.dataString) + ")";
            }
        }

        final class FeedbackAndComplaints implements IpeEvent {
            public final List<FeedbackType> types;

            @SuppressWarnings("unchecked")
            public FeedbackAndComplaints(List<? extends FeedbackType> types) {
                // The unchecked cast stores a list of any FeedbackType subtype under the wider
                // element type without copying, so the caller's list object is shared with this
                // event.
                this.types = (List<FeedbackType>) types;
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof FeedbackAndComplaints)) {
                    return false;
                }
                return Intrinsics.areEqual(this.types, ((FeedbackAndComplaints) other).types);
            }

            public int hashCode() {
                return this.types.hashCode();
            }

            public String toString() {
                return "FeedbackAndComplaints(types=" + this.types + ")";
            }
        }

        /**
         * Declares no equals or hashCode, so two Empty objects compare by identity; INSTANCE
         * provides a shared one.
         */
        final class Empty implements IpeEvent {
            public static final Empty INSTANCE = new Empty();
        }
    }

    public abstract g0_2 getCloseAction();

    public abstract g0_2 getSubmitAction();

    public abstract s0_2<List<ServiceAction>> getTypesFlow();

    @Override
    public final boolean isEnabled() {
        // Final, so subclasses cannot change it; the result comes from
        // RewardStatusHelper.isGuest() and not from this object's state.
        return RewardStatusProvider.RewardStatusHelper.isGuest();
    }
}
