/*
 * Bridge input that carries a non-null CampaignListFilterEntity. equals and hashCode depend only
 * on that entity, so SetDefaultFilter instances built from equal filters are equal and land in the
 * same hash bucket.
 */
package app.campaign.viewmodel;

import app.bridge.BridgeInput;
import app.campaign3.CampaignListFilterEntity;

import kotlin.jvm.internal.Intrinsics;

public final class SetDefaultFilter implements BridgeInput {
   public final CampaignListFilterEntity filter;

   public SetDefaultFilter(CampaignListFilterEntity filter) {
      super();
      // A null argument throws here, so equals and hashCode can assume filter is always set.
      Intrinsics.checkNotNullParameter(filter, "filter");
      this.filter = filter;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SetDefaultFilter)) {
         return false;
      } else {
         SetDefaultFilter that = (SetDefaultFilter)other;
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
