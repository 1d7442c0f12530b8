/*
 * Bridge input that carries a non-null MallSelection. Equality, hash and string form come from
 * that selection alone, so instances with equal selections behave as one value.
 */
package app.campaign.viewmodel;

import app.bridge.BridgeInput;
import app.rewards.MallSelection;

import kotlin.jvm.internal.Intrinsics;

public final class SetDefaultStatus implements BridgeInput {
   public final MallSelection filter;

   public SetDefaultStatus(MallSelection filter) {
      super();
      // The null check at construction is what allows hashCode to dereference filter directly.
      Intrinsics.checkNotNullParameter(filter, "filter");
      this.filter = filter;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SetDefaultStatus)) {
         return false;
      } else {
         SetDefaultStatus that = (SetDefaultStatus)other;
         return Intrinsics.areEqual(this.filter, that.filter);
      }
   }

   public final int hashCode() {
      return this.filter.hashCode();
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder("SetDefault(filter=");
      builder.append(this.filter);
      builder.append(')');
      return builder.toString();
   }
}
