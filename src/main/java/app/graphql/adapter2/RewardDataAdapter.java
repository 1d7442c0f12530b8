/*
 * Reads and writes the data object of RewardDetailForCampaignQuery. Its single field, reward, is
 * handled by DetailV2Adapter2, wrapped through i4.Adapters.b with false. b loops while p0 returns
 * 0, keeps the last reward read, and wraps it in RewardDetailForCampaignData. a writes the reward
 * name followed by the nested value.
 */
package app.graphql.adapter2;

import app.graphql.RewardDetailForCampaignQuery;
import app.util2.AppUtils;
import java.io.IOException;
import java.util.List;
import sf.Intrinsics;

public final class RewardDataAdapter implements i4.Adapter {
   public static final RewardDataAdapter INSTANCE = new RewardDataAdapter();
   public static final List<String> RESPONSE_NAMES = AppUtils.listOf("reward");

   @Override
   public final Object b(l4.JsonReader reader, i4.CustomScalarAdapters customScalarAdapters) throws IOException {
      Intrinsics.f(reader, "reader");
      Intrinsics.f(customScalarAdapters, "customScalarAdapters");
      RewardDetailForCampaignQuery.RewardDetailForCampaignReward reward = null;

      // Any index other than 0 stops reading; a reward that never arrives leaves reward null when
      // it reaches Intrinsics.c.
      while(reader.p0(RESPONSE_NAMES) == 0) {
         reward = (RewardDetailForCampaignQuery.RewardDetailForCampaignReward)i4.Adapters.b(DetailV2Adapter2.INSTANCE, false).b(reader, customScalarAdapters);
      }

      Intrinsics.c(reward);
      return new RewardDetailForCampaignQuery.RewardDetailForCampaignData(reward);
   }

   @Override
   public final void a(l4.JsonWriter writer, i4.CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
      RewardDetailForCampaignQuery.RewardDetailForCampaignData data = (RewardDetailForCampaignQuery.RewardDetailForCampaignData)value;
      Intrinsics.f(writer, "writer");
      Intrinsics.f(customScalarAdapters, "customScalarAdapters");
      Intrinsics.f(data, "value");
      writer.E0("reward");
      // The wrapper is rebuilt with the same arguments as in b, so the written nested shape
      // matches what b reads.
      i4.Adapters.b(DetailV2Adapter2.INSTANCE, false).a(writer, customScalarAdapters, data.reward);
   }
}
