/*
 * Bridge input carrying a tab index. Equality compares the index, and hashCode is the index
 * itself, so SwitchingTab(2) hashes to 2. Negative or out-of-range values are stored without any
 * check.
 */
package app.campaign.viewmodel;

import app.bridge.BridgeInput;

public final class SwitchingTab implements BridgeInput {
   public final int index;

   public SwitchingTab(int index) {
      super();
      this.index = index;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SwitchingTab)) {
         return false;
      } else {
         SwitchingTab tab = (SwitchingTab)other;
         return this.index == tab.index;
      }
   }

   public final int hashCode() {
      return this.index;
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder("SwitchingTab(index=");
      builder.append(this.index);
      builder.append(')');
      return builder.toString();
   }
}
