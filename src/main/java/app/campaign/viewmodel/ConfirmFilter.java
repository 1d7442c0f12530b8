/*
 * Filter action that carries a non-null CampaignListFilterEntity. Equality and hashing delegate
 * entirely to that entity, so two ConfirmFilter objects whose filters are equal compare equal and
 * hash alike, whether in comparisons or as map keys.
 */
package app.campaign.viewmodel;

import app.campaign3.CampaignListFilterEntity;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmFilter implements FilterActionBase.FilterAction {
   public final CampaignListFilterEntity filter;

   public ConfirmFilter(CampaignListFilterEntity filter) {
      super();
      // A null filter is rejected at construction, which lets hashCode call filter.hashCode()
      // without its own null check.
      Intrinsics.checkNotNullParameter(filter, "filter");
      this.filter = filter;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ConfirmFilter)) {
         return false;
      } else {
         ConfirmFilter that = (ConfirmFilter)other;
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
