/*
 * Filter action that carries a non-null MallSelection. equals, hashCode and toString all use that
 * selection alone, so two instances with equal selections are interchangeable.
 */
package app.campaign.viewmodel;

import app.rewards.MallSelection;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmStatus implements FilterActionBase.FilterAction {
   public final MallSelection filter;

   public ConfirmStatus(MallSelection filter) {
      super();
      // Failing here on null keeps the later filter.hashCode() call from throwing inside a
      // hash-based collection.
      Intrinsics.checkNotNullParameter(filter, "filter");
      this.filter = filter;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ConfirmStatus)) {
         return false;
      } else {
         ConfirmStatus that = (ConfirmStatus)other;
         return Intrinsics.areEqual(this.filter, that.filter);
      }
   }

   public final int hashCode() {
      return this.filter.hashCode();
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder("Confirm(filter=");
      builder.append(this.filter);
      builder.append(')');
      return builder.toString();
   }
}
