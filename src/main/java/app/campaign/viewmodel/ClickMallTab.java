/*
 * Immutable bridge input wrapping a single mall id. Equality compares only the id, and only
 * against another ClickMallTab, so it never equals a ClickMall with the same id. hashCode returns
 * the id unchanged.
 */
package app.campaign.viewmodel;

import app.bridge.BridgeInput;

public final class ClickMallTab implements BridgeInput {
   public final int mallId;

   public ClickMallTab(int mallId) {
      super();
      this.mallId = mallId;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ClickMallTab)) {
         return false;
      } else {
         ClickMallTab tab = (ClickMallTab)other;
         return this.mallId == tab.mallId;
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
