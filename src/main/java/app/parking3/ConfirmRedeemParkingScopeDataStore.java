/*
 * Keeps one nullable RedeemGift in a MutableStateFlow, starting as null, which callers read and
 * write through its getter.
 */
package app.parking3;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmRedeemParkingScopeDataStore {

 private final MutableStateFlow<RedeemGift> privoRoGift = StateFlowKt.MutableStateFlow(null);

 public final MutableStateFlow<RedeemGift> getPrivoRoGift() {
  return privoRoGift;
 }

 public boolean equals(Object object) {
  if (this == object) {
   return true;
  }
  if (object instanceof ConfirmRedeemParkingScopeDataStore) {
   ConfirmRedeemParkingScopeDataStore other = (ConfirmRedeemParkingScopeDataStore)
                   (Object) object;
   // Compares the flow objects themselves, not the gifts they currently hold, so the result rests
   // on the flow type's own equals.
   if (Intrinsics.areEqual((Object) this.privoRoGift, (Object)
                      other.privoRoGift)) {
    return true;
   }
  }
  return false;
 }

 public int hashCode() {
  return this.privoRoGift.hashCode();
 }

 public String toString() {
  return ("ConfirmRedeemParkingScopeDataStor" +
        "e(privoRoGift=") +
   this.privoRoGift + ")";
 }
}
