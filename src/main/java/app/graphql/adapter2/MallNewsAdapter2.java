/*
 * Converts PribeZaQuery.FeaturedMallNew to and from a keyed stream of eight fields, two of them
 * enums carried as rawValue strings. a writes in fieldNames order and hands two key names to
 * HashUtils.hash instead of writing them itself. b takes keys in any order and maps unmatched enum
 * strings to UNKNOWN__. On exit, featuredThumbnailUrl is the one field left out of the sf.l_2.c
 * calls, and both int fields are unboxed.
 */
package app.graphql.adapter2;

import app.gql.input.BannerRedirectionType;
import app.gql.input.MallNewsType;
import app.graphql.PribeZaQuery;
import collections.Lists;
import helper.HashUtils;
import java.io.IOException;
import java.util.List;

public final class MallNewsAdapter2 implements i4.a_2 {
public static final MallNewsAdapter2 instance = new MallNewsAdapter2();

    public static final List<String> fieldNames = Lists.listOf("id", "thumbnailUrl", "featuredThumbnailUrl", "title", "redirectLink", "redirectionType", "mallId", "mallNewsType");


    @Override
    public void a(l4.e_2 writer, i4.g_2 customScalarAdapters, Object valueObject) throws IOException {
        PribeZaQuery.FeaturedMallNew value = (PribeZaQuery.FeaturedMallNew) valueObject;
        sf.l_2.f(writer, "writer");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        sf.l_2.f(value, "value");
        writer.E0("id");
        // No E0 call for "thumbnailUrl" exists here. That key goes to HashUtils.hash with the id,
        // so this call has to sit directly before the thumbnailUrl write.
        HashUtils.hash(value.id, i4.c_2.b, writer, customScalarAdapters, "thumbnailUrl");
        i4.a_2 stringAdapter = i4.c_2.a;
        stringAdapter.a(writer, customScalarAdapters, value.thumbnailUrl);
        writer.E0("featuredThumbnailUrl");
        // featuredThumbnailUrl uses i4.c_2.g rather than the adapter held in stringAdapter,
        // matching the i4.c_2.g read in case 2.
        i4.c_2.g.a(writer, customScalarAdapters, value.featuredThumbnailUrl);
        writer.E0("title");
        stringAdapter.a(writer, customScalarAdapters, value.title);
        writer.E0("redirectLink");
        stringAdapter.a(writer, customScalarAdapters, value.redirectLink);
        writer.E0("redirectionType");

        // Throws NullPointerException when redirectionType is null. A value read as UNKNOWN__ is
        // written with UNKNOWN__'s rawValue rather than the string originally received.
        writer.a0(value.redirectionType.rawValue);
        writer.E0("mallId");
        // The last key, "mallNewsType", is passed here, so the next line writes its value with no
        // E0 of its own.
        HashUtils.hash(value.mallId, i4.c_2.b, writer, customScalarAdapters, "mallNewsType");
        writer.a0(value.mallNewsType.rawValue);

    }

    @Override
    public Object b(l4.d_2 reader, i4.g_2 customScalarAdapters) throws IOException {
        sf.l_2.f(reader, "reader");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        Integer id = null;
        String thumbnailUrl = null;
        String featuredThumbnailUrl = null;
        String title = null;
        String redirectLink = null;
        BannerRedirectionType redirectionType = null;
        Integer mallId = null;
        MallNewsType mallNewsType = null;
        while (true) {
            // Case numbers follow the positions in fieldNames, from 0 for "id" to 7 for
            // "mallNewsType". A repeated key overwrites the earlier value.
            switch (reader.p0(fieldNames)) {
                case 0:
                    id = (Integer) i4.c_2.b.b(reader, customScalarAdapters);
                    break;
                case 1:
                    thumbnailUrl = (String) i4.c_2.a.b(reader, customScalarAdapters);
                    break;
                case 2:
                    featuredThumbnailUrl = i4.c_2.g.b(reader, customScalarAdapters);
                    break;
                case 3:
                    title = (String) i4.c_2.a.b(reader, customScalarAdapters);
                    break;
                case 4:
                    redirectLink = (String) i4.c_2.a.b(reader, customScalarAdapters);
                    break;
                case 5:
                    String redirectTypeStr = reader.nextString();
                    sf.l_2.c(redirectTypeStr);
                    // Match by raw value; unmatched values become UNKNOWN__
                    redirectionType = null;
                    // The scan is linear over values() and stops at the first constant whose
                    // rawValue is equal, so of two constants with equal raw values only the
                    // earlier is ever chosen.
                    for (BannerRedirectionType candidate : BannerRedirectionType.values()) {
                        if (candidate.rawValue.equals(redirectTypeStr)) {
                            redirectionType = candidate;
                            break;
                        }
                    }
                    if (redirectionType == null) {
                        redirectionType = BannerRedirectionType.UNKNOWN__;
                    }
                    break;
                case 6:
                    mallId = (Integer) i4.c_2.b.b(reader, customScalarAdapters);
                    break;
                case 7:
                    String newsTypeStr = reader.nextString();
                    sf.l_2.c(newsTypeStr);
                    // Match by raw value; unmatched values become UNKNOWN__
                    mallNewsType = null;
                    for (MallNewsType candidate : MallNewsType.values()) {
                        if (candidate.rawValue.equals(newsTypeStr)) {
                            mallNewsType = candidate;
                            break;
                        }
                    }
                    if (mallNewsType == null) {
                        mallNewsType = MallNewsType.UNKNOWN__;
                    }
                    break;
                default:
                    sf.l_2.c(id);
                    // Unboxing id here, and mallId below, throws NullPointerException if that key
                    // never arrived.
                    int idValue = id;
                    sf.l_2.c(thumbnailUrl);
                    sf.l_2.c(title);
                    sf.l_2.c(redirectLink);
                    sf.l_2.c(redirectionType);
                    sf.l_2.c(mallId);
                    int mallIdValue = mallId;
                    sf.l_2.c(mallNewsType);
                    // The constructor arguments follow the same order as fieldNames.
                    return new PribeZaQuery.FeaturedMallNew(idValue, thumbnailUrl, featuredThumbnailUrl, title, redirectLink, redirectionType, mallIdValue, mallNewsType);
            }
        }

    }
}
