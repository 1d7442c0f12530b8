/*
 * Immutable pair of an hour count to redeem and a free-parking end time string, with value-based
 * equals, hashCode and toString.
 */
package app.parking3;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmToRedeemResult {
 public final int hoursToRedeem;
 public final String freeParkingEndTime;

 public boolean equals(Object object) {
  if (this == object) {
   return true;
  }
  if (object instanceof ConfirmToRedeemResult) {
   ConfirmToRedeemResult other = (ConfirmToRedeemResult)
                  (Object) object;
   if (this.hoursToRedeem != other.hoursToRedeem) {
    return false;
   }
   if (Intrinsics.areEqual(this.freeParkingEndTime,
    other.freeParkingEndTime)) {
    return true;
   }
  }
  return false;
 }

 public int hashCode() {
  // hoursToRedeem times 31 plus the end time's hash; for example, 2 hours gives 62 plus that hash.
  return (this.hoursToRedeem * 31) + this.freeParkingEndTime
   .hashCode();
 }

 public String toString() {
  return ((("ConfirmToRedeemResult(hoursToRede" +
   "em=") + this.hoursToRedeem) + ", freePa") +
   "rkingEndTime=" +
   this.freeParkingEndTime + ")";
 }

 public ConfirmToRedeemResult(int hoursToRedeem, String freeParkingEndTime) {
  super();
  // Rejects a null end time at once, since hashCode calls its hashCode.
  Intrinsics.checkNotNullParameter(freeParkingEndTime,
   "freeParkingEndTime");
  this.hoursToRedeem = hoursToRedeem;
  this.freeParkingEndTime = freeParkingEndTime;
 }
}
