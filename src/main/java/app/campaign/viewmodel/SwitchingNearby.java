/*
 * Bridge input that carries a non-null LocationState. equals and hashCode defer to that state
 * object, so two SwitchingNearby values are equal exactly when their states are equal.
 */
package app.campaign.viewmodel;

import app.bridge.BridgeInput;
import app.config3.LocationState;

import kotlin.jvm.internal.Intrinsics;

public final class SwitchingNearby implements BridgeInput {
   public final LocationState status;

   public SwitchingNearby(LocationState status) {
      super();
      // Rejecting null at construction means hashCode and equals never receive a null status.
      Intrinsics.checkNotNullParameter(status, "status");
      this.status = status;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SwitchingNearby)) {
         return false;
      } else {
         SwitchingNearby that = (SwitchingNearby)other;
         return Intrinsics.areEqual(this.status, that.status);
      }
   }

   public final int hashCode() {
      return this.status.hashCode();
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder("SwitchingNearby(status=");
      builder.append(this.status);
      builder.append(')');
      return builder.toString();
   }
}
