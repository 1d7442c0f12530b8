/*
 * Declares the contract of a parking screen view model: value types for what the screen emits and
 * receives, plus abstract accessors a subclass fills with its streams. ParkingEvent and
 * ParkingMode are sets of data-free singletons, ParkingAction models user requests mostly keyed by
 * a car plate, and ParkingResult models outcomes such as payment sessions, outstanding fees,
 * offers and failure states. The class holds no state of its own; every stream accessor is left to
 * the subclass.
 */
package app.parking4;

import hashing.CollectionHashUtils;

import Gf.d_2;
import Gf.g0_2;
import Gf.i0_2;
import Gf.j0_2;
import Gf.s0_2;

import text.StringUtils;

import payment.PaymentRequest;

import app.ui.layout.LogEventListener;

import app.viewmodel3.BaseKmmViewModel;

import java.util.ArrayList;

import strings.EventTypeNames;

import sf.l_2;

import bridge.BridgeEvent;
import bridge.BridgeInput;
import bridge.BridgeRequest;

public abstract class ParkingViewModel extends BaseKmmViewModel implements LogEventListener {

    /**
     * Dismiss, Retry and Refresh carry no data and keep identity equals, so callers compare
     * against each INSTANCE; the private constructors make that the only instance.
     */
    public interface ParkingEvent extends BridgeEvent {
        final class Dismiss implements ParkingEvent {
            public static final Dismiss INSTANCE = new Dismiss();
            private Dismiss() {
            }
        }
        final class Retry implements ParkingEvent {
            public static final Retry INSTANCE = new Retry();
            private Retry() {
            }
        }
        final class Refresh implements ParkingEvent {
            public static final Refresh INSTANCE = new Refresh();
            private Refresh() {
            }
        }
    }
    /**
     * The subclass supplies the ParkingEvent stream; nothing in this class reads it.
     */
    public abstract i0_2<ParkingEvent> events();

    /**
     * Idle and Loading are the only modes declared here, both singletons with identity equality
     * like the events above.
     */
    public interface ParkingMode {
        final class Idle implements ParkingMode {
            public static final Idle INSTANCE = new Idle();
            private Idle() {
            }
        }
        final class Loading implements ParkingMode {
            public static final Loading INSTANCE = new Loading();
            private Loading() {
            }
        }
    }
    public abstract s0_2<ParkingMode> modes();

    /**
     * Back and Load are data-free singletons; every other action is a value class whose equality
     * and hash come from its fields, so two separately built actions with the same plate compare
     * equal.
     */
    public interface ParkingAction extends BridgeInput {
        final class Back implements ParkingAction {
            public static final Back INSTANCE = new Back();
            private Back() {
            }
        }
        final class Load implements ParkingAction {
            public static final Load INSTANCE = new Load();
            private Load() {
            }
        }
        final class RedeemBySpending implements ParkingAction {
            public final String carPlate;
            /**
             * The plate is handed to l_2.f with the label carPlate before it is stored, a step
             * each plate-carrying constructor here repeats.
             */
            public RedeemBySpending(String str) {
                l_2.f(str, "carPlate");
                this.carPlate = str;
            }
            /**
             * Equality covers only carPlate, compared through l_2.a; since the class is final,
             * instanceof admits only RedeemBySpending, so a RedeemByPoint with the same plate is
             * never equal.
             */
            public boolean equals(Object obj) {
                if ((obj instanceof RedeemBySpending)){
                    RedeemBySpending rbs = (RedeemBySpending) obj;
                    return l_2.a(this.carPlate, rbs.carPlate);
                }else return false;
            }
            /**
             * Reuses the plate's String hash, keeping hashCode consistent with equals; new
             * RedeemBySpending("AB1").hashCode() equals "AB1".hashCode().
             */
            public int hashCode() {
                return this.carPlate.hashCode();
            }
            public String toString() {
                return StringUtils.build(new StringBuilder("RedeemBySpending(carPlate="), this.carPlate, ")");
            }
        }
        /**
         * Same plate-keyed shape as RedeemBySpending, as are SuperCharge, Payment and CheckOut
         * below; they differ from each other only by class.
         */
        final class RedeemByPoint implements ParkingAction {
            public final String carPlate;
            public RedeemByPoint(String str) {
                l_2.f(str, "carPlate");
                this.carPlate = str;
            }
            public boolean equals(Object obj) {
                if ((obj instanceof RedeemByPoint)){
                    RedeemByPoint rbp = (RedeemByPoint) obj;
                    return l_2.a(this.carPlate, rbp.carPlate);
                }else return false;
            }
            public int hashCode() {
                return this.carPlate.hashCode();
            }
            public String toString() {
                return StringUtils.build(new StringBuilder("RedeemByPoint(carPlate="), this.carPlate, ")");
            }
        }
        final class SuperCharge implements ParkingAction {
            public final String carPlate;
            public SuperCharge(String str) {
                l_2.f(str, "carPlate");
                this.carPlate = str;
            }
            public boolean equals(Object obj) {
                if ((obj instanceof SuperCharge)){
                    SuperCharge sc = (SuperCharge) obj;
                    return l_2.a(this.carPlate, sc.carPlate);
                }else return false;
            }
            public int hashCode() {
                return this.carPlate.hashCode();
            }
            public String toString() {
                return StringUtils.build(new StringBuilder("SuperCharge(carPlate="), this.carPlate, ")");
            }
        }
        final class Payment implements ParkingAction {
            public final String carPlate;
            public Payment(String str) {
                l_2.f(str, "carPlate");
                this.carPlate = str;
            }
            public boolean equals(Object obj) {
                if ((obj instanceof Payment)){
                    Payment pmt = (Payment) obj;
                    return l_2.a(this.carPlate, pmt.carPlate);
                }else return false;
            }
            public int hashCode() {
                return this.carPlate.hashCode();
            }
            public String toString() {
                return StringUtils.build(new StringBuilder("Payment(carPlate="), this.carPlate, ")");
            }
        }
        // The selected index is always 0, so all instances are equal.
        final class ParkingListSelectedIndex implements ParkingAction {
            public boolean equals(Object obj) {
                if ((obj instanceof ParkingListSelectedIndex)){
                    return true;
                }else return false;
            }
            /**
             * A constant hash matches an equals that accepts any instance, so every
             * ParkingListSelectedIndex hashes alike.
             */
            public int hashCode() {
                return 0;
            }
            public String toString() {
                return "ParkingListSelectedIndex(index=0)";
            }
        }
        final class CheckOut implements ParkingAction {
            public final String carPlate;
            public CheckOut(String str) {
                l_2.f(str, "carPlate");
                this.carPlate = str;
            }
            public boolean equals(Object obj) {
                if ((obj instanceof CheckOut)){
                    CheckOut co = (CheckOut) obj;
                    return l_2.a(this.carPlate, co.carPlate);
                }else return false;
            }
            public int hashCode() {
                return this.carPlate.hashCode();
            }
            public String toString() {
                return StringUtils.build(new StringBuilder("CheckOut(carPlate="), this.carPlate, ")");
            }
        }
    }
    /**
     * Declared with a raw j0_2, so no element type is checked here; callers must know what the
     * subclass puts in it.
     */
    public abstract j0_2 results();

    /**
     * Timeout, Cancelled, Unavailable, Expired and Failure are data-free singletons compared by
     * identity; the remaining results carry payloads and define value equality.
     */
    public interface ParkingResult extends BridgeRequest{
        final class Timeout implements ParkingResult {
            public static final Timeout INSTANCE = new Timeout();
            private Timeout() {
            }
        }
        final class Cancelled implements ParkingResult {
            public static final Cancelled INSTANCE = new Cancelled();
            private Cancelled() {
            }
        }
        final class Unavailable implements ParkingResult {
            public static final Unavailable INSTANCE = new Unavailable();
            private Unavailable() {
            }
        }
        final class Expired implements ParkingResult {
            public static final Expired INSTANCE = new Expired();
            private Expired() {
            }
        }
        final class Failure implements ParkingResult {
            public static final Failure INSTANCE = new Failure();
            private Failure() {
            }
        }
        // The url is always null, so all instances are equal.
        final class InAppBrowser implements ParkingResult {
            public boolean equals(Object obj) {
                if ((obj instanceof InAppBrowser)){
                    return true;
                }else return false;
            }
            public int hashCode() {
                return 0;
            }
            public String toString() {
                return "InAppBrowser(url=null)";
            }
        }
        final class RedeemPayment implements ParkingResult {
            public final PaymentRequest createSessionResponse;
            public final String createSessionResponseGsonStr;
            /**
             * createSessionResponse goes through l_2.f before storage, while gsonStr is stored as
             * given and may be null; equals and hashCode both allow for a null string.
             */
            public RedeemPayment(PaymentRequest pmtRequest, String gsonStr) {
                l_2.f(pmtRequest, "createSessionResponse");
                this.createSessionResponse = pmtRequest;
                this.createSessionResponseGsonStr = gsonStr;
            }
            public boolean equals(Object obj) {
                if ((obj instanceof RedeemPayment)){
                    RedeemPayment rp = (RedeemPayment) obj;
                    return l_2.a(this.createSessionResponse, rp.createSessionResponse) && l_2.a(this.createSessionResponseGsonStr, rp.createSessionResponseGsonStr);
                }else return false;
            }
            public int hashCode() {
                // Computes 31 times the request hash plus the string hash, using 0 for a null
                // string; with a null string the result is just 31 times the request hash.
                return (this.createSessionResponseGsonStr == null ? 0 : this.createSessionResponseGsonStr.hashCode()) + (this.createSessionResponse.hashCode() * 31);
            }
            public String toString() {
                return "RedeemPayment(createSessionResponse=" + this.createSessionResponse + ", createSessionResponseGsonStr=" + this.createSessionResponseGsonStr + ")";
            }
        }
        final class OutStandingFee implements ParkingResult {
            public final boolean isBlock;
            public final ArrayList list;
            public final double grossTotal;
            /**
             * Unlike the plate-carrying types, no field is passed to l_2.f, yet equals reads list
             * directly, so a non-null list is expected.
             */
            public OutStandingFee(boolean isBlock, ArrayList list, double grossTotal) {
                this.isBlock = isBlock;
                this.list = list;
                this.grossTotal = grossTotal;
            }
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if ((obj instanceof OutStandingFee)){
                    OutStandingFee fee = (OutStandingFee) obj;
                    // Double.compare rather than == makes NaN equal to NaN and keeps 0.0 and -0.0
                    // distinct, matching the hash below, which is built from the double's raw
                    // bits.
                    return this.isBlock == fee.isBlock && this.list.equals(fee.list) && Double.compare(this.grossTotal, fee.grossTotal) == 0;
                }else return false;
            }
            public int hashCode() {
                // 1231 and 1237 are the values Boolean.hashCode gives true and false; the flag's
                // hash is multiplied by 31 before the list is folded in.
                int result = (this.isBlock ? 1231 : 1237) * 31;
                result = CollectionHashUtils.combineHash(this.list, result, 31);
                long temp = Double.doubleToLongBits(this.grossTotal);
                // XORs the high and low 32 bits of the double's bit pattern, the same fold
                // Double.hashCode uses; grossTotal 0.0 has bits of zero and adds 0.
                return result + (int) (temp ^ (temp >>> 32));
            }
            public String toString() {
                return "OutStandingFee(isBlock=" + this.isBlock +
                        ", list=" + this.list +
                        ", grossTotal=" + this.grossTotal + ")";
            }
        }
        final class ParkingOffer implements ParkingResult {
            public final String offerHtml;
            public ParkingOffer(String offerHtml) {
                // Equality and hash depend on the exact markup string, so two offers that differ
                // only in whitespace are unequal.
                l_2.f(offerHtml, "offerHtml");
                this.offerHtml = offerHtml;
            }
            public boolean equals(Object obj) {
                if ((obj instanceof ParkingOffer)){
                    ParkingOffer po = (ParkingOffer) obj;
                    return l_2.a(this.offerHtml, po.offerHtml);
                }else return false;
            }
            public int hashCode() {
                return this.offerHtml.hashCode();
            }
            public String toString() {
                return StringUtils.build(new StringBuilder("ParkingOffer(offerHtml="), this.offerHtml, ")");
            }
        }
        final class PaymentSuccess implements ParkingResult {
            public final int gracePeriodTime;
            public PaymentSuccess(int gracePeriodTime) {
                this.gracePeriodTime = gracePeriodTime;
            }
            public boolean equals(Object obj) {
                if ((obj instanceof PaymentSuccess)){
                    PaymentSuccess ps = (PaymentSuccess) obj;
                    return this.gracePeriodTime == ps.gracePeriodTime;
                }else return false;
            }
            public int hashCode() {
                // The grace period is its own hash; gracePeriodTime 15 hashes to 15, and equal
                // periods give equal results.
                return this.gracePeriodTime;
            }
            public String toString() {
                return EventTypeNames.build(new StringBuilder("PaymentSuccess(gracePeriodTime="), this.gracePeriodTime, ")");
            }
        }
        // The tutorial string is always null, so all instances are equal.
        final class SuperChargeTutorial implements ParkingResult {
            public boolean equals(Object obj) {
                if ((obj instanceof SuperChargeTutorial)){
                    return true;
                }else return false;
            }
            public int hashCode() {
                return 0;
            }
            public String toString() {
                return "SuperChargeTutorial(tutorialGsonStr=null)";
            }
        }
    }
    /**
     * Unlike results(), this accessor is typed with ParkingResult, so the result types declared
     * above are what it carries.
     */
    public abstract d_2<ParkingResult> sideEffects();

    /**
     * loadingState and errors share the raw g0_2 type, so nothing here ties either to a value
     * type; the subclass decides what each holds.
     */
    public abstract g0_2 loadingState();
    public abstract g0_2 errors();
}
