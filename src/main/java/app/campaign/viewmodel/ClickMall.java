/*
 * Immutable bridge input that carries one mall id. Two instances are equal exactly when their ids
 * match, and the hash is the id itself, so ClickMall(5) hashes to 5 and equals any other
 * ClickMall(5).
 */
package app.campaign.viewmodel;

import app.bridge.BridgeInput;

public final class ClickMall implements BridgeInput {
   public final int mallId;

   public ClickMall(int mallId) {
      super();
      this.mallId = mallId;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ClickMall)) {
         return false;
      } else {
         ClickMall that = (ClickMall)other;
         return this.mallId == that.mallId;
      }
   }

   public final int hashCode() {
      return this.mallId;
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder("ClickMall(mallId=");
      builder.append(this.mallId);
      builder.append(')');
      return builder.toString();
   }
}
