/*
 * Reads and writes PersonalisedBannerQuery.EDirectory, whose single key personalisedBannerList
 * holds an array. Each array element is handled by PromoCardAdapter.INSTANCE through i4.c_2.b(...,
 * false). The writer surrounds the elements with writer.u() and writer.s(). The reader pairs
 * JsonListReader.beginList with reader.s().
 */
package app.graphql.adapter2;

import app.graphql.PersonalisedBannerQuery;
import app.graphql.reader.JsonListReader;
import app.util2.AppUtils;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PersonalisedBannerListAdapter implements i4.a_2 {
    public static final PersonalisedBannerListAdapter INSTANCE;
    public static final List<String> RESPONSE_NAMES;

    static {
        INSTANCE = new PersonalisedBannerListAdapter();
        RESPONSE_NAMES = AppUtils.singletonListOf("personalisedBannerList");
    }

    @Override
    public final void a(l4.e_2 writer, i4.g_2 customScalarAdapters, Object value) throws IOException {
        PersonalisedBannerQuery.EDirectory directory = (PersonalisedBannerQuery.EDirectory) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(directory, "value");
        writer.E0("personalisedBannerList");
        // The element adapter is built once and reused for every banner in the loop below.
        i4.a_2 notNull = i4.c_2.b(PromoCardAdapter.INSTANCE, false);
        Iterable list = directory.personalisedBannerList;

        // The elements are written between these paired calls, in the list's iteration order. An
        // empty list writes just the pair.
        writer.u();
        for (Object personalisedBanner : list) {
            notNull.a(writer, customScalarAdapters, personalisedBanner);
        }
        writer.s();
    }

    @Override
    public final Object b(l4.d_2 reader, i4.g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        ArrayList arrayList = null;
        // Each occurrence of the key starts a new list from beginList. A repeated key therefore
        // discards the banners read before it.
        while (reader.p0(RESPONSE_NAMES) == 0) {
            i4.a_2 notNull = i4.c_2.b(PromoCardAdapter.INSTANCE, false);

            arrayList = JsonListReader.beginList(reader);
            // Elements are added until hasNext is false. reader.s() then closes the array before
            // the next key is selected.
            while (reader.hasNext()) {
                arrayList.add(notNull.b(reader, customScalarAdapters));
            }
            reader.s();
        }
        // This fails only when the key never appeared. An array with no elements still leaves a
        // list that was created by beginList.
        Intrinsics.checkNotNull(arrayList);
        return new PersonalisedBannerQuery.EDirectory(arrayList);
    }

}
