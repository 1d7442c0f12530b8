/*
 * Maps RewardDetailQuery.Data to and from a single "reward" entry, with the nested Reward going
 * through DetailHolderAdapter wrapped via i4.c_2.b. Writing emits the key and delegates. Reading
 * loops while p0 yields 0, so a repeated key keeps the last value.
 */
package app.graphql.adapter2;

import app.graphql.RewardDetailQuery;
import app.util2.AppUtils;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RewardAdapter12 implements i4.a_2 {
  public static final RewardAdapter12 INSTANCE = new RewardAdapter12();

  public static final List<String> RESPONSE_NAMES = AppUtils.singletonListOf("reward");

  @Override
  public void a(l4.e_2 writer, i4.g_2 customScalarAdapters, Object obj) throws IOException {
    RewardDetailQuery.Data value = (RewardDetailQuery.Data) obj;
    writer.E0("reward");
    i4.c_2.b(DetailHolderAdapter.INSTANCE, false).a(writer, customScalarAdapters, value.reward);
  }

  @Override
  public Object b(l4.d_2 reader, i4.g_2 customScalarAdapters) throws IOException {
    RewardDetailQuery.Reward reward = null;
    while (reader.p0(RESPONSE_NAMES) == 0) {
      reward = (RewardDetailQuery.Reward) i4.c_2.b(DetailHolderAdapter.INSTANCE, false).b(reader, customScalarAdapters);
    }

    // Throws if "reward" never appeared.
    Intrinsics.checkNotNull(reward);

    return new RewardDetailQuery.Data(reward);
  }
}
