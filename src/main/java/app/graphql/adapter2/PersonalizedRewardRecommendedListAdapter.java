/*
 * Converts RewardRecommendListQuery.Reward to and from a JSON object keyed by
 * "personalizedRewardRecommendedList". The nested PersonalizedRewardRecommendedList goes through
 * the adapter i4.c_2.b builds from PagedItemsAdapter.INSTANCE in both directions. Reading keeps
 * the value from the last pass that yields 0 and wraps it in Reward.
 */
package app.graphql.adapter2;

import app.graphql.RewardRecommendListQuery;
import java.io.IOException;
import java.util.List;

public final class PersonalizedRewardRecommendedListAdapter implements i4.a_2 {
    public static final PersonalizedRewardRecommendedListAdapter INSTANCE = new PersonalizedRewardRecommendedListAdapter();
    public static final List<String> RESPONSE_NAMES = E6.b_2.f("personalizedRewardRecommendedList");

    @Override
    public final Object b(l4.d_2 jsonReader, i4.g_2 customScalarAdapters) throws IOException {
        sf.l_2.f(jsonReader, "reader");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        // Null until a pass yields 0; if none does, that null reaches sf.l_2.c before Reward is
        // constructed.
        RewardRecommendListQuery.PersonalizedRewardRecommendedList personalizedRewardRecommendedList = null;
        while (jsonReader.p0(RESPONSE_NAMES) == 0) {
            personalizedRewardRecommendedList = (RewardRecommendListQuery.PersonalizedRewardRecommendedList) i4.c_2.b(PagedItemsAdapter.INSTANCE, false).b(jsonReader, customScalarAdapters);
        }
        sf.l_2.c(personalizedRewardRecommendedList);
        return new RewardRecommendListQuery.Reward(personalizedRewardRecommendedList);
    }

    @Override
    public final void a(l4.e_2 jsonWriter, i4.g_2 customScalarAdapters, Object value) throws IOException {
        RewardRecommendListQuery.Reward reward = (RewardRecommendListQuery.Reward) value;
        sf.l_2.f(jsonWriter, "writer");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        sf.l_2.f(reward, "value");
        // Writing emits exactly this one field with no loop, matching the single-entry
        // RESPONSE_NAMES used when reading.
        jsonWriter.E0("personalizedRewardRecommendedList");
        i4.c_2.b(PagedItemsAdapter.INSTANCE, false).a(jsonWriter, customScalarAdapters, reward.personalizedRewardRecommendedList);
    }
}
