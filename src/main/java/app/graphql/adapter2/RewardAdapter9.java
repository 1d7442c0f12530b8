/*
 * Maps a JSON object holding "reward" to RewardThemeListQuery.DetailRegular and back. The nested
 * RewardThemeListQuery.RewardDETAIL is handled by RewardThemeListAdapter, wrapped through i4.c_2.b
 * with false, in both directions.
 */
package app.graphql.adapter2;

import app.graphql.RewardThemeListQuery;
import java.io.IOException;
import java.util.List;

public final class RewardAdapter9 implements i4.a_2 {
    public static final RewardAdapter9 INSTANCE = new RewardAdapter9();
    public static final List<String> RESPONSE_NAMES = E6.b_2.f("reward");

    @Override
    public final Object b(l4.d_2 jsonReader, i4.g_2 customScalarAdapters) throws IOException {
        sf.l_2.f(jsonReader, "reader");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        RewardThemeListQuery.RewardDETAIL reward = null;
        // The loop runs while p0 returns 0, and each pass replaces reward. After any other result,
        // DetailRegular is built from the last value, which is first passed to sf.l_2.c.
        while (jsonReader.p0(RESPONSE_NAMES) == 0) {
            reward = (RewardThemeListQuery.RewardDETAIL) i4.c_2.b(RewardThemeListAdapter.INSTANCE, false).b(jsonReader, customScalarAdapters);
        }
        sf.l_2.c(reward);
        return new RewardThemeListQuery.DetailRegular(reward);
    }

    @Override
    public final void a(l4.e_2 jsonWriter, i4.g_2 customScalarAdapters, Object obj) throws IOException {
        RewardThemeListQuery.DetailRegular detailRegular = (RewardThemeListQuery.DetailRegular) obj;
        sf.l_2.f(jsonWriter, "writer");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        sf.l_2.f(detailRegular, "value");
        jsonWriter.E0("reward");
        i4.c_2.b(RewardThemeListAdapter.INSTANCE, false).a(jsonWriter, customScalarAdapters, detailRegular.reward);
    }
}
