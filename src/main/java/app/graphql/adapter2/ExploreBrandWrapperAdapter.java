/*
 * Maps a JSON object holding "exploreBrand" to RewardBrandNameQuery.ExploreBrandWrapper and back.
 * The nested object goes to WrappedDetailAdapter for both reading and writing.
 * ExploreBrandQueryAdapter uses the same key but different result types, so the two cannot stand
 * in for each other.
 */
package app.graphql.adapter2;

import app.graphql.RewardBrandNameQuery;
import java.io.IOException;
import java.util.List;

public final class ExploreBrandWrapperAdapter implements i4.a_2 {
    public static final ExploreBrandWrapperAdapter INSTANCE = new ExploreBrandWrapperAdapter();
    public static final List<String> RESPONSE_NAMES = E6.b_2.f("exploreBrand");

    @Override
    public final Object b(l4.d_2 jsonReader, i4.g_2 customScalarAdapters) throws IOException {
        sf.l_2.f(jsonReader, "reader");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        RewardBrandNameQuery.WrappedDetail exploreBrand = null;
        // Only a 0 from p0 keeps the loop going, and each pass replaces exploreBrand, so the last
        // value wins. Any other result leads to building the wrapper.
        while (jsonReader.p0(RESPONSE_NAMES) == 0) {
            exploreBrand = (RewardBrandNameQuery.WrappedDetail) i4.c_2.b(WrappedDetailAdapter.INSTANCE, false).b(jsonReader, customScalarAdapters);
        }
        sf.l_2.c(exploreBrand);
        return new RewardBrandNameQuery.ExploreBrandWrapper(exploreBrand);
    }

    @Override
    public final void a(l4.e_2 jsonWriter, i4.g_2 customScalarAdapters, Object obj) throws IOException {
        RewardBrandNameQuery.ExploreBrandWrapper exploreBrandWrapper = (RewardBrandNameQuery.ExploreBrandWrapper) obj;
        sf.l_2.f(jsonWriter, "writer");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        sf.l_2.f(exploreBrandWrapper, "value");
        jsonWriter.E0("exploreBrand");
        i4.c_2.b(WrappedDetailAdapter.INSTANCE, false).a(jsonWriter, customScalarAdapters, exploreBrandWrapper.exploreBrand);
    }
}
