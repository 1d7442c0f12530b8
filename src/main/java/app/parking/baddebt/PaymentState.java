/*
 * Defines an abstract view model on BaseKmmViewModel that exposes a UI state, a gross total as
 * s0_2<Double> and a Gf.d_2 stream of ParkingState. InitState is the input side. It is either the
 * EmptyInitState singleton or InitData, which carries a total and a raw list. ParkingState is the
 * output side. It is either the IdleParkingState singleton or a ParkingPayment with receipts and
 * the session response. Both data classes define value equality, so equal fields give equal
 * objects and equal hashes.
 */
package app.parking.baddebt;

import Gf.j0_2;
import Gf.s0_2;

import app.parking3.CreateParkingPaymentSessionResponse;
import app.parking3.ParkingReceipt;

import java.util.ArrayList;
import java.util.List;

import app.viewmodel3.BaseKmmViewModel;

import kotlin.jvm.internal.Intrinsics;

import bridge.BridgeInput;
import bridge.BridgeRequest;

public abstract class PaymentState extends BaseKmmViewModel {
    public abstract j0_2 getUiState();

    public abstract s0_2<Double> getGrossTotal();

    public abstract Gf.d_2<ParkingState> getParkingState();

    public interface InitState extends BridgeInput {
        public static final class EmptyInitState implements InitState {
            public static final EmptyInitState INSTANCE = new EmptyInitState();
        }

        public static final class InitData implements InitState {
            public final ArrayList list;
            public final double grossTotal;

            /**
             * The constructor takes grossTotal first, although the fields declare list first.
             * Callers must keep the argument order right.
             */
            public InitData(double grossTotal, ArrayList list) {
                this.list = list;
                this.grossTotal = grossTotal;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof InitData)) return false;
                InitData that = (InitData) other;
                // list.equals here and list.hashCode below run without a null check. InitData
                // therefore expects a non-null list, even though the constructor accepts any
                // value.
                if (!list.equals(that.list)) return false;
                // Double.compare keeps 0.0 and -0.0 apart and counts NaN as equal to itself, which
                // matches Double.hashCode. Plain == would break that pairing for NaN.
                return Double.compare(this.grossTotal, that.grossTotal) == 0;
            }

            @Override
            public int hashCode() {
                int result = list.hashCode();
                result = 31 * result + Double.hashCode(grossTotal);
                return result;
            }

            @Override
            public String toString() {
                return "InitData(list=" + list + ", grossTotal=" + grossTotal + ")";
            }
        }
    }

    public interface ParkingState extends BridgeRequest {
        public static final class IdleParkingState implements ParkingState {
            public static final IdleParkingState INSTANCE = new IdleParkingState();
        }

        public static final class ParkingPayment implements ParkingState {
            public final List<ParkingReceipt> list;
            public final CreateParkingPaymentSessionResponse createSessionResponse;
            public final String createSessionResponseGsonStr;

            public ParkingPayment(List<ParkingReceipt> list, CreateParkingPaymentSessionResponse createSessionResponse, String createSessionResponseGsonStr) {
                // Only createSessionResponse is checked. list and createSessionResponseGsonStr may
                // be null, and hashCode relies on the response being non-null.
                Intrinsics.checkNotNullParameter(createSessionResponse, "createSessionResponse");
                this.list = list;
                this.createSessionResponse = createSessionResponse;
                this.createSessionResponseGsonStr = createSessionResponseGsonStr;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof ParkingPayment)) return false;
                ParkingPayment that = (ParkingPayment) other;
                // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals, so a
                // null list matches only another null list.
                if (!Intrinsics.areEqual(list, that.list)) return false;
                if (!Intrinsics.areEqual(createSessionResponse, that.createSessionResponse)) return false;
                return Intrinsics.areEqual(createSessionResponseGsonStr, that.createSessionResponseGsonStr);
            }

            /**
             * hashCode treats a null list or string as 0, so it accepts the same values as
             * equals.
             */
            @Override
            public int hashCode() {
                int result = list == null ? 0 : list.hashCode();
                result = 31 * result + createSessionResponse.hashCode();
                result = 31 * result + (createSessionResponseGsonStr == null ? 0 : createSessionResponseGsonStr.hashCode());
                return result;
            }

            @Override
            public String toString() {
                // With an empty list and a null string this prints ParkingPayment(list=[],
                // createSessionResponse=..., createSessionResponseGsonStr=null).
                return "ParkingPayment(list=" + list + ", createSessionResponse=" + createSessionResponse + ", createSessionResponseGsonStr=" + createSessionResponseGsonStr + ")";
            }
        }
    }
}
