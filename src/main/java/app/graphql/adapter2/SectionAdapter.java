/*
 * Reads and writes GeneralAppConfigQuery.ConfigBlock from an object whose one member, "section",
 * is an array, and the JSON name "section" maps to the Java field sections. Elements go through
 * NamedFeaturesAdapter.INSTANCE wrapped by i4.c_2.b(..., false). Reading keeps input order, and
 * writing emits sections in iteration order.
 */
package app.graphql.adapter2;

import app.graphql.GeneralAppConfigQuery;
import app.util2.AppUtils;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import json.JsonListReader;
import kotlin.jvm.internal.Intrinsics;

public final class SectionAdapter implements i4.a_2 {
    public static final SectionAdapter INSTANCE;
    public static final List<String> RESPONSE_NAMES;
    
    static {
        INSTANCE = new SectionAdapter();
        RESPONSE_NAMES = AppUtils.singletonListOf("section");
    }
    
    public SectionAdapter() {
    }
    
    @Override
    public final Object b(final l4.d_2 jsonReader, final i4.g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        ArrayList list = null;
        // A repeated "section" member starts a new list each time, so the last array replaces the
        // earlier ones.
        while (jsonReader.p0(SectionAdapter.RESPONSE_NAMES) == 0) {
            final ArrayList startList = JsonListReader.startList(jsonReader);
            // The wrapped adapter is created once per array and reused for all its elements.
            final i4.a_2 adapterOf = i4.c_2.b(NamedFeaturesAdapter.INSTANCE, false);
            while (jsonReader.hasNext()) {
                startList.add(adapterOf.b(jsonReader, customScalarAdapters));
            }
            // s() follows once hasNext() reports no more elements, before the list is stored.
            jsonReader.s();
            list = startList;
        }
        // An empty array passes as an empty list; only an absent "section" fails this check.
        Intrinsics.checkNotNull(list);
        return new GeneralAppConfigQuery.ConfigBlock(list);
    }
    
    @Override
    public final void a(final l4.e_2 jsonWriter, final i4.g_2 customScalarAdapters, final Object value) throws IOException {
        final GeneralAppConfigQuery.ConfigBlock configBlock = (GeneralAppConfigQuery.ConfigBlock) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(configBlock, "value");
        jsonWriter.E0("section");
        final i4.a_2 list = i4.c_2.b(NamedFeaturesAdapter.INSTANCE, false);
        final Iterable sections = configBlock.sections;
        // Sections are written between u() and s(), in iteration order.
        jsonWriter.u();
        final Iterator iterator = sections.iterator();
        while (iterator.hasNext()) {
            list.a(jsonWriter, customScalarAdapters, iterator.next());
        }
        jsonWriter.s();
    }
}
