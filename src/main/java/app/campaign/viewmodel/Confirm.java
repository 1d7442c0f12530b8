/*
 * Stateless bridge input shared through one INSTANCE. Any Confirm equals any other Confirm, so
 * every instance returns the same fixed hash constant.
 */
package app.campaign.viewmodel;

import app.bridge.BridgeInput;

public final class Confirm implements BridgeInput {
   public static final Confirm INSTANCE = new Confirm();

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof Confirm) ? false : true;
      }
   }

   public final int hashCode() {
      return -272769140;
   }

   public final String toString() {
      return "Confirm";
   }
}
