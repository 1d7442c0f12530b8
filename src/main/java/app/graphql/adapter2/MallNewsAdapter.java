/*
 * Maps a JSON object with two arrays, "mallNews" and "featuredMallNews", to
 * PribeZaQuery.ExploreNews and back. Items of "mallNews" go through MallNewsAdapter3 and items of
 * "featuredMallNews" through MallNewsAdapter2, each wrapped by i4.c_2.b with false. b and a use
 * the same pairing, so changing one side means changing the other. b builds ExploreNews only after
 * p0 returns something other than 0 or 1, and a writes "mallNews" first.
 */
package app.graphql.adapter2;

import app.graphql.PribeZaQuery;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import json.JsonListReader;

public final class MallNewsAdapter implements i4.a_2 {
    public static final MallNewsAdapter INSTANCE = new MallNewsAdapter();
    public static final List<String> RESPONSE_NAMES = df.n_2.m(new String[]{"mallNews", "featuredMallNews"});

    @Override
    public final Object b(l4.d_2 jsonReader, i4.g_2 customScalarAdapters) throws IOException {
        sf.l_2.f(jsonReader, "reader");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        ArrayList list = null;
        ArrayList list2 = null;
        while (true) {
            int selectName = jsonReader.p0(RESPONSE_NAMES);
            // Index 0 is "mallNews" and index 1 is "featuredMallNews". Any other index ends the
            // read. Both lists are first passed to sf.l_2.c, and ExploreNews takes them in the
            // order (mallNews, featuredMallNews).
            if (selectName != 0) {
                if (selectName != 1) {
                    sf.l_2.c(list);
                    sf.l_2.c(list2);
                    return new PribeZaQuery.ExploreNews(list, list2);
                }
                i4.a_2 featuredAdapter = i4.c_2.b(MallNewsAdapter2.INSTANCE, false);
                // Elements are read until hasNext is false, and then jsonReader.s() is called. A
                // repeated key replaces the earlier list.
                ArrayList arrayList = JsonListReader.beginList(jsonReader);
                while (jsonReader.hasNext()) {
                    arrayList.add(featuredAdapter.b(jsonReader, customScalarAdapters));
                }
                jsonReader.s();
                list2 = arrayList;
            } else {
                i4.a_2 newsAdapter = i4.c_2.b(MallNewsAdapter3.INSTANCE, false);
                // The mallNews branch is read the same way, with MallNewsAdapter3 as the item
                // adapter.
                ArrayList arrayList2 = JsonListReader.beginList(jsonReader);
                while (jsonReader.hasNext()) {
                    arrayList2.add(newsAdapter.b(jsonReader, customScalarAdapters));
                }
                jsonReader.s();
                list = arrayList2;
            }
        }
    }

    @Override
    public final void a(l4.e_2 jsonWriter, i4.g_2 customScalarAdapters, Object obj) throws IOException {
        PribeZaQuery.ExploreNews exploreNews = (PribeZaQuery.ExploreNews) obj;
        sf.l_2.f(jsonWriter, "writer");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        sf.l_2.f(exploreNews, "value");
        jsonWriter.E0("mallNews");
        i4.a_2 newsAdapter = i4.c_2.b(MallNewsAdapter3.INSTANCE, false);
        Iterable mallNews = exploreNews.mallNews;
        // u() and s() surround each array's loop. The two arrays are written one after the other,
        // in the order RESPONSE_NAMES lists them.
        jsonWriter.u();
        for (Object write : mallNews) {
            newsAdapter.a(jsonWriter, customScalarAdapters, write);
        }
        jsonWriter.s();
        jsonWriter.E0("featuredMallNews");
        i4.a_2 featuredAdapter = i4.c_2.b(MallNewsAdapter2.INSTANCE, false);
        Iterable featuredMallNews = exploreNews.featuredMallNews;
        jsonWriter.u();
        for (Object write2 : featuredMallNews) {
            featuredAdapter.a(jsonWriter, customScalarAdapters, write2);
        }
        jsonWriter.s();
    }
}
