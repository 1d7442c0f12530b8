/*
 * Declares the contract for a card payment view model: action types typed as BridgeInput, event
 * types typed as BridgeRequest, a CardStep set of stage markers, and abstract accessors that
 * subclasses must supply. Types that carry data define equals, hashCode and toString over their
 * fields, so instances with matching fields compare and hash alike. Most data-free types expose
 * one shared INSTANCE and keep identity equality. getStepFlow is parameterised with CardStep and
 * getEventFlow with CardPaymentEvent, which ties those two sets to their accessors; the other
 * accessors are declared without type arguments. No behaviour is implemented here.
 */
package app.payment3;

import Gf.g0_2;
import Gf.j0_2;
import Gf.s0_2;
import Gf.t0_2;
import app.payment.model.PaymentResult;
import app.result.QueueJoinResult;
import app.viewmodel3.BaseKmmViewModel;
import bridge.BridgeInput;
import bridge.BridgeRequest;
import builder.StringBuilderHelper;
import sf.Intrinsics;
import textutil.StringUtils;

import java.util.List;

public abstract class CardPaymentViewModel extends BaseKmmViewModel {

    /**
     * Each nested class implements this marker, so any of them can be passed where a CardAction or
     * BridgeInput is expected.
     */
    public interface CardAction extends BridgeInput {

        public static final class Abort implements CardAction {
            /**
             * Abort has no fields and no equals override, so it compares by identity; use this
             * shared INSTANCE rather than new objects, or equality checks against it will fail.
             */
            public static final Abort INSTANCE = new Abort();
        }

        public static final class BiometricAvailability implements CardAction {
            /**
             * A Boolean wrapper, so null is a third value distinct from true and false; hashCode
             * maps null to 0.
             */
            public final Boolean isNativeBiometricAvailable;

            public BiometricAvailability(Boolean bool) {
                this.isNativeBiometricAvailable = bool;
            }

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                // The identity check returns early. Otherwise the other object must be a
                // BiometricAvailability, and the two flags go through Intrinsics.a, since either
                // flag may be null.
                return (obj instanceof BiometricAvailability) && Intrinsics.a(this.isNativeBiometricAvailable, ((BiometricAvailability) obj).isNativeBiometricAvailable);
            }

            public final int hashCode() {
                Boolean bool = this.isNativeBiometricAvailable;
                // A null flag hashes to 0; true and false use Boolean.hashCode, which gives 1231
                // and 1237.
                if (bool == null) {
                    return 0;
                }
                return bool.hashCode();
            }

            public final String toString() {
                // The printed label is Fetch, not the class name, so text for this action reads
                // Fetch(isNativeBiometricAvailable=true).
                return "Fetch(isNativeBiometricAvailable=" + this.isNativeBiometricAvailable + ")";
            }
        }

        public static final class Confirm implements CardAction {
            public static final Confirm INSTANCE = new Confirm();
        }

        public static final class CreditCardPaymentResult implements CardAction {
            public final boolean isSuccess;

            public CreditCardPaymentResult(boolean isSuccess) {
                this.isSuccess = isSuccess;
            }

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                // Between instances the result can vary only through isSuccess; the three trailing
                // Intrinsics.a calls get constant null arguments.
                return (obj instanceof CreditCardPaymentResult) && this.isSuccess == ((CreditCardPaymentResult) obj).isSuccess && Intrinsics.a(null, null) && Intrinsics.a(null, null) && Intrinsics.a(null, null);
            }

            public final int hashCode() {
                // The flag's Boolean hash times 29791, which is 31 cubed: the value a 31-based
                // combine gives when three more fields each add 0. True gives 1231 × 29791 =
                // 36672721 and false gives 1237 × 29791 = 36851467, both within int range.
                return (this.isSuccess ? 1231 : 1237) * 29791;
            }

            public final String toString() {
                StringBuilder sb = new StringBuilder("CreditCardPaymentResult(isSuccess=");
                // The suffix passed to the helper spells message, errors and traceId as fixed null
                // text after the flag.
                return StringBuilderHelper.appendWithSuffix(sb, this.isSuccess, ", message=null, errors=null, traceId=null)");
            }
        }

        public static final class Pause implements CardAction {
            public static final Pause INSTANCE = new Pause();
        }

        /**
         * Unlike most data-free actions, Resume exposes no shared instance, and with no equals
         * override two Resume objects match only when they are the same object.
         */
        public static final class Resume implements CardAction {
            // An instance is created once when the class is loaded.
            static {
                new Resume();
            }
        }

        public static final class Start implements CardAction {
            public static final Start INSTANCE = new Start();
        }

        public static final class Stop implements CardAction {
            public static final Stop INSTANCE = new Stop();
        }

        public static final class UpdateInput implements CardAction {
            public final String input;

            public UpdateInput(String input) {
                // The input must be non-null: it goes to Intrinsics.f with its name before
                // storage, and hashCode later calls input.hashCode() directly.
                Intrinsics.f(input, "input");
                this.input = input;
            }

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return (obj instanceof UpdateInput) && Intrinsics.a(this.input, ((UpdateInput) obj).input);
            }

            public final int hashCode() {
                // Reuses the String hash, so two UpdateInput("1234") objects hash alike.
                return this.input.hashCode();
            }

            public final String toString() {
                return StringUtils.appendWithSuffix(new StringBuilder("UpdateInput(input="), this.input, ")");
            }
        }
    }

    /**
     * Each nested class is typed as BridgeRequest through this marker, and getEventFlow is
     * parameterised with it.
     */
    public interface CardPaymentEvent extends BridgeRequest {

        public static final class BackWithInQueuingReward implements CardPaymentEvent {
            /**
             * Declared as Object, though the shown constructor stores a List; equals and hashCode
             * work on whatever it holds.
             */
            public final Object inQueuingRewards;
            public final QueueJoinResult status;

            public BackWithInQueuingReward(List inQueuingRewards) {
                // The status is not a parameter. Every instance built here gets
                // QueueJoinResult.JoinedIn.INSTANCE, so instances differ only by their rewards.
                QueueJoinResult.JoinedIn status = QueueJoinResult.JoinedIn.INSTANCE;
                Intrinsics.f(inQueuingRewards, "inQueuingRewards");
                Intrinsics.f(status, "status");
                this.inQueuingRewards = inQueuingRewards;
                this.status = status;
            }

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof BackWithInQueuingReward)) {
                    return false;
                }
                BackWithInQueuingReward backWithInQueuingReward = (BackWithInQueuingReward) obj;
                Object obj2 = backWithInQueuingReward.inQueuingRewards;
                return Intrinsics.a(this.inQueuingRewards, obj2) && Intrinsics.a(this.status, backWithInQueuingReward.status);
            }

            public final int hashCode() {
                // With rewards hash R and status hash S the result is S + 31 × R, wrapping on int
                // overflow.
                return this.status.hashCode() + (this.inQueuingRewards.hashCode() * 31);
            }

            public final String toString() {
                StringBuilder sb = new StringBuilder("BackWithInQueuingReward(inQueuingRewards=");
                sb.append(this.inQueuingRewards);
                sb.append(", status=");
                sb.append(this.status);
                sb.append(")");
                return sb.toString();
            }

            public BackWithInQueuingReward() {
                throw null;
            }
        }

        public static final class Dismiss implements CardPaymentEvent {
            public static final Dismiss INSTANCE = new Dismiss();
        }

        public static final class Exit implements CardPaymentEvent {
            public static final Exit INSTANCE = new Exit();
        }

        public static final class OpenForQueue implements CardPaymentEvent {
            public final List<String> rewardId;
            public final QueueJoinResult status;

            /**
             * The caller chooses the status here, unlike BackWithInQueuingReward, which fixes it.
             */
            public OpenForQueue(List<String> list, QueueJoinResult status) {
                Intrinsics.f(status, "status");
                this.rewardId = list;
                this.status = status;
            }

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof OpenForQueue)) {
                    return false;
                }
                OpenForQueue openForQueue = (OpenForQueue) obj;
                return Intrinsics.a(this.rewardId, openForQueue.rewardId) && Intrinsics.a(this.status, openForQueue.status);
            }

            public final int hashCode() {
                return this.status.hashCode() + (this.rewardId.hashCode() * 31);
            }

            public final String toString() {
                return "OpenForQueue(rewardId=" + this.rewardId + ", status=" + this.status + ")";
            }
        }

        public static final class OpenWeChatPay implements CardPaymentEvent {
            public final PaymentResult.WeChatPayResult wechatPayInfo;

            public OpenWeChatPay(PaymentResult.WeChatPayResult weChatPayResult) {
                Intrinsics.f(weChatPayResult, "wechatPayInfo");
                this.wechatPayInfo = weChatPayResult;
            }

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return (obj instanceof OpenWeChatPay) && Intrinsics.a(this.wechatPayInfo, ((OpenWeChatPay) obj).wechatPayInfo);
            }

            public final int hashCode() {
                // The event hashes exactly as its payment info does, so equality and hashing
                // follow PaymentResult.WeChatPayResult's own definitions.
                return this.wechatPayInfo.hashCode();
            }

            public final String toString() {
                return "OpenWeChatPay(wechatPayInfo=" + this.wechatPayInfo + ")";
            }
        }

        public static final class PaymentBrowser implements CardPaymentEvent {
            public final String redirectUrl;

            public PaymentBrowser(String redirectUrl) {
                Intrinsics.f(redirectUrl, "redirectUrl");
                this.redirectUrl = redirectUrl;
            }

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return (obj instanceof PaymentBrowser) && Intrinsics.a(this.redirectUrl, ((PaymentBrowser) obj).redirectUrl);
            }

            public final int hashCode() {
                return this.redirectUrl.hashCode();
            }

            public final String toString() {
                return StringUtils.appendWithSuffix(new StringBuilder("PaymentBrowser(redirectUrl="), this.redirectUrl, ")");
            }
        }

        public static final class PaymentFail implements CardPaymentEvent {
            public final String errorMessage;
            public final List<String> errors;
            public final String traceId;

            /**
             * The argument order differs from the field order: traceId is second here but last in
             * equals, hashCode and toString. errors and traceId may be null.
             */
            public PaymentFail(String errorMessage, String traceId, List list) {
                this.errorMessage = errorMessage;
                this.errors = list;
                this.traceId = traceId;
            }

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof PaymentFail)) {
                    return false;
                }
                PaymentFail paymentFail = (PaymentFail) obj;
                return Intrinsics.a(this.errorMessage, paymentFail.errorMessage) && Intrinsics.a(this.errors, paymentFail.errors) && Intrinsics.a(this.traceId, paymentFail.traceId);
            }

            public final int hashCode() {
                // errors and traceId count as 0 when null, and each step multiplies by 31. With
                // both null, the hash is errorMessage.hashCode() × 961.
                int messageHash = this.errorMessage.hashCode() * 31;
                List<String> errorList = this.errors;
                int combined = (messageHash + (errorList == null ? 0 : errorList.hashCode())) * 31;
                String trace = this.traceId;
                return combined + (trace == null ? 0 : trace.hashCode());
            }

            public final String toString() {
                StringBuilder sb = new StringBuilder("PaymentFail(errorMessage=");
                sb.append(this.errorMessage);
                sb.append(", errors=");
                sb.append(this.errors);
                sb.append(", traceId=");
                return StringUtils.appendWithSuffix(sb, this.traceId, ")");
            }
        }

        public static final class PaymentSuccess implements CardPaymentEvent {
            public final Object successData;

            public PaymentSuccess() {
                // The no-argument form stores null, which hashCode maps to 0.
                this(null);
            }

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return (obj instanceof PaymentSuccess) && Intrinsics.a(this.successData, ((PaymentSuccess) obj).successData);
            }

            public final int hashCode() {
                Object obj = this.successData;
                if (obj == null) {
                    return 0;
                }
                return obj.hashCode();
            }

            public final String toString() {
                return "PaymentSuccess(successData=" + this.successData + ")";
            }

            public PaymentSuccess(Object obj) {
                this.successData = obj;
            }
        }
    }

    /**
     * Stage markers that form the element type of getStepFlow. Each one is a shared INSTANCE with
     * identity equality, so compare against the INSTANCE fields.
     */
    public interface CardStep {

        public static final class Cancelled implements CardStep {
            public static final Cancelled INSTANCE = new Cancelled();
        }

        public static final class Failed implements CardStep {
            public static final Failed INSTANCE = new Failed();
        }

        public static final class Idle implements CardStep {
            public static final Idle INSTANCE = new Idle();
        }

        public static final class Loading implements CardStep {
            public static final Loading INSTANCE = new Loading();
        }

        public static final class Pending implements CardStep {
            public static final Pending INSTANCE = new Pending();
        }

        public static final class Succeeded implements CardStep {
            public static final Succeeded INSTANCE = new Succeeded();
        }
    }

    /**
     * Every accessor is abstract and must be supplied by the concrete view model; this class
     * declares no fields of its own.
     */
    public abstract t0_2 getNavigation();

    public abstract s0_2<CardStep> getStepFlow();

    public abstract Gf.d_2<CardPaymentEvent> getEventFlow();

    public abstract g0_2 getCardFlow();

    public abstract g0_2 getInputFlow();

    public abstract j0_2 getEvents();
}
