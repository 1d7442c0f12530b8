/*
 * Holds form state as four MutableStateFlow objects: a nullable default WalletCard and three
 * strings for car plate, Octopus number and Octopus blanket number. Callers get each flow through
 * its getter and read or set its value there, and the store never swaps the flows it holds.
 * equals, hashCode and toString work on the flow objects rather than on the values inside them.
 */
package app.parking3;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.jvm.internal.Intrinsics;
import app.soldato.WalletCard;

public final class ContactlessParkingRegisterFormDataStore {
 /**
  * Starts as null until a card is set; the three text flows start as empty strings.
  */
 private final MutableStateFlow<WalletCard> defaultWalletCard = StateFlowKt.MutableStateFlow(null);
 private final MutableStateFlow<String> inputCarPlate = StateFlowKt.MutableStateFlow("");
 private final MutableStateFlow<String> inputOctopusNumber = StateFlowKt.MutableStateFlow("");
 private final MutableStateFlow<String> inputOctopusBlanketNumber = StateFlowKt.MutableStateFlow("");

 public final MutableStateFlow<String> getInputCarPlate() {
  return inputCarPlate;
 }

 public final MutableStateFlow<String> getInputOctopusBlanketNumber() {
  return inputOctopusBlanketNumber;
 }

 public final MutableStateFlow<String> getInputOctopusNumber() {
  return inputOctopusNumber;
 }

 public final MutableStateFlow<WalletCard> getDefaultWalletCard() {
  return defaultWalletCard;
 }

 public boolean equals(Object object) {
  if (this == object) {
   return true;
  }
  if (object instanceof ContactlessParkingRegisterFormDataStore) {
   ContactlessParkingRegisterFormDataStore other = (ContactlessParkingRegisterFormDataStore)
                    (Object) object;
   // The four flows are compared in declaration order, and the first mismatch returns false.
   if (Intrinsics.areEqual((Object) this.defaultWalletCard
    , (Object) other.defaultWalletCard)) {
    if (Intrinsics.areEqual((Object) this.inputCarPlate,
     (Object) other.inputCarPlate)) {
     if (Intrinsics.areEqual(
      (Object) this.inputOctopusNumber,
      (Object) other.inputOctopusNumber)) {
      if (Intrinsics.areEqual(
       (Object) this.inputOctopusBlanketNumber,
       (Object) other.inputOctopusBlanketNumber)) {
       return true;
      }
     }
    }
   }
  }
  return false;
 }

 public int hashCode() {
  // Combines the four flow hashes with the usual multiply-by-31 pattern, in the same order equals
  // uses.
  return (((((((this.defaultWalletCard.hashCode() * 31) + this.inputCarPlate
   .hashCode()) * 31) + this.inputOctopusNumber
   .hashCode()) * 31) + this.inputOctopusBlanketNumber
   .hashCode()));
 }

 public String toString() {
  return "ContactlessParkingRegisterFormDa" +
        "taStore(defaultWalletCard=" +
   this.defaultWalletCard + ", inputCarPlate=" +
   this.inputCarPlate + ", inputOctopusNumber" +
   "=" +
   this.inputOctopusNumber + ", inputOctopusBl" +
   "anketNumber=" +
   this.inputOctopusBlanketNumber + ")";
 }

 public ContactlessParkingRegisterFormDataStore() {
  super();
 }
}
