/*
 * Converts between JSON and RewardRecommendListQuery.Data under the single key reward, handing the
 * nested PersonalizedRewardRecommendedList to PersonalizedRewardRecommendedListAdapter wrapped by
 * c_2.b with false in both directions.
 */
package app.graphql.adapter2;

import app.graphql.RewardRecommendListQuery;
import app.util2.AppUtils;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.List;
import l4.d_2;
import l4.e_2;
import sf.l_2;

public final class RewardAdapter4 implements a_2 {
    public static final RewardAdapter4 INSTANCE = new RewardAdapter4();

    @Override // i4.a_2
    public final Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        l_2.f(jsonReader, "reader");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        RewardRecommendListQuery.PersonalizedRewardRecommendedList read = null;
        // Each pass where p0 returns 0 replaces read, so the last reward wins. If no pass runs,
        // read is null when checked by l_2.c.
        while (jsonReader.p0(NAMES) == 0) {
            read = (RewardRecommendListQuery.PersonalizedRewardRecommendedList) c_2.b(PersonalizedRewardRecommendedListAdapter.INSTANCE, false).b(jsonReader, customScalarAdapters);
        }
        l_2.c(read);
        return new RewardRecommendListQuery.Data(read);
    }

    @Override // i4.a_2
    public final void a(e_2 jsonWriter, g_2 customScalarAdapters, Object obj) throws IOException {
        RewardRecommendListQuery.Data data = (RewardRecommendListQuery.Data) obj;
        l_2.f(jsonWriter, "writer");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        l_2.f(data, "value");
        jsonWriter.E0("reward");
        c_2.b(PersonalizedRewardRecommendedListAdapter.INSTANCE, false).a(jsonWriter, customScalarAdapters, data.reward);
    }

    public static final List<String> NAMES = AppUtils.singletonListOf("reward");
}
