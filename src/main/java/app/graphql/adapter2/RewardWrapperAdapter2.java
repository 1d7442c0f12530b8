/*
 * Converts RewardCategoryListQuery.RewardCategoryListData, whose only field, reward, goes in both
 * directions through the adapter that i4.c_2.b builds from RewardCategoryListAdapter.INSTANCE and
 * false. Reading loops until the reader returns an index other than 0, then builds the result.
 */
package app.graphql.adapter2;

import app.graphql.RewardCategoryListQuery;
import app.util2.AppUtils;
import java.io.IOException;
import java.util.List;

public final class RewardWrapperAdapter2 implements i4.a_2 {
    public static final RewardWrapperAdapter2 instance = new RewardWrapperAdapter2();
    public static final List<String> fieldNames = AppUtils.singletonListOf("reward");

    @Override
    public void a(l4.e_2 writer, i4.g_2 customScalarAdapters, Object valueObject) throws IOException {
        RewardCategoryListQuery.RewardCategoryListData value = (RewardCategoryListQuery.RewardCategoryListData) valueObject;
        sf.l_2.f(writer, "writer");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        sf.l_2.f(value, "value");
        writer.E0("reward");

        // b calls i4.c_2.b with the same inner adapter and flag, so a change here has to be made
        // there too.
        i4.c_2.b(RewardCategoryListAdapter.INSTANCE, false).a(writer, customScalarAdapters, value.reward);
    }

    @Override
    public Object b(l4.d_2 reader, i4.g_2 customScalarAdapters) throws IOException {
        sf.l_2.f(reader, "reader");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        RewardCategoryListQuery.RewardCategoryListReward reward = null;
        while (true) {
            switch (reader.p0(fieldNames)) {
                case 0:
                    reward = (RewardCategoryListQuery.RewardCategoryListReward) i4.c_2.b(RewardCategoryListAdapter.INSTANCE, false).b(reader, customScalarAdapters);
                    break;

                default:
                    // reward is still null here if its key never appeared.
                    sf.l_2.c(reward);
                    return new RewardCategoryListQuery.RewardCategoryListData(reward);
            }
        }

    }
}
