/*
 * Bridge input holding a single boolean. Two instances are equal when the flags match. The hash
 * follows Boolean.hashCode, so enable false yields 1237 and enable true yields 1231.
 */
package app.campaign.viewmodel;

import app.bridge.BridgeInput;

public final class SwitchUpcoming implements BridgeInput {
   public final boolean enable;

   public SwitchUpcoming(boolean enable) {
      super();
      this.enable = enable;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SwitchUpcoming)) {
         return false;
      } else {
         SwitchUpcoming that = (SwitchUpcoming)other;
         return this.enable == that.enable;
      }
   }

   public final int hashCode() {
      return this.enable ? 1231 : 1237;
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder("SwitchUpcoming(enable=");
      builder.append(this.enable);
      builder.append(')');
      return builder.toString();
   }
}
