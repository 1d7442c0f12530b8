/*
 * Maps MallNewsDetailQuery.MallNewsDetail to and from JSON. It covers three text fields read
 * through i4.c_2.g, two timestamps read as Long, an Integer id, an array of image URLs, two more
 * text fields and a BannerRedirectionType enum. The writer emits the ten keys in RESPONSE_NAMES
 * order. The reader switches on the index from p0, keeps each value in a local, and builds the
 * detail when an index outside 0 to 9 appears. Some fields are required and the rest may be null.
 */
package app.graphql.adapter2;

import app.gql.input.BannerRedirectionType;
import app.graphql.MallNewsDetailQuery;
import app.graphql.reader.JsonListReader;
import app.util.HashUtils;
import app.util3.Lists;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PromotionAdapter implements i4.a_2 {
    public static final PromotionAdapter INSTANCE;
    public static final List<String> RESPONSE_NAMES;

    static {
        INSTANCE = new PromotionAdapter();
        // Switch cases 0 to 9 in the reader follow this order. For example, index 5 is imageUrlSet
        // and index 9 is redirectionType.
        RESPONSE_NAMES = Lists.asList(new String[]{"content", "ctaButtonRedirectLink", "ctaButtonTitle", "endDateTime", "id", "imageUrlSet", "redirectLink", "startDateTime", "title", "redirectionType"});
    }

    @Override
    public final void a(l4.e_2 writer, i4.g_2 customScalarAdapters, Object value) throws IOException {
        MallNewsDetailQuery.MallNewsDetail detail = (MallNewsDetailQuery.MallNewsDetail) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(detail, "value");
        writer.E0("content");
        // This adapter is kept in a local and reused for content, ctaButtonRedirectLink and
        // ctaButtonTitle. The reader uses the same i4.c_2.g for cases 0 to 2.
        i4.o_2<String> stringAdapter = i4.c_2.g;

        stringAdapter.a(writer, customScalarAdapters, detail.content);
        writer.E0("ctaButtonRedirectLink");
        stringAdapter.a(writer, customScalarAdapters, detail.ctaButtonRedirectLink);
        writer.E0("ctaButtonTitle");
        stringAdapter.a(writer, customScalarAdapters, detail.ctaButtonTitle);
        writer.E0("endDateTime");
        // Both timestamps use the i4.c_2.a(i4.c_2.d) wrapper, which matches cases 3 and 7 in the
        // reader.
        i4.c_2.a(i4.c_2.d).a(writer, customScalarAdapters, detail.endDateTime);
        writer.E0("id");
        // Writes the id and then the name of the next field.
        HashUtils.writeField(detail.id, i4.c_2.b, writer, customScalarAdapters, "imageUrlSet");
        // The same adapter writes each image URL, then redirectLink and title. The reader also
        // uses i4.c_2.a for these three.
        i4.a_2 textAdapter = i4.c_2.a;
        Iterable imageUrlSet = detail.imageUrlSet;
        // The URLs are written between writer.u() and writer.s() in list order. The reader
        // rebuilds them with beginList and reader.s().
        writer.u();
        for (Object imageUrl : imageUrlSet) {
            textAdapter.a(writer, customScalarAdapters, imageUrl);
        }
        writer.s();
        writer.E0("redirectLink");
        textAdapter.a(writer, customScalarAdapters, detail.redirectLink);
        writer.E0("startDateTime");
        i4.c_2.a(i4.c_2.d).a(writer, customScalarAdapters, detail.startDateTime);
        writer.E0("title");
        textAdapter.a(writer, customScalarAdapters, detail.title);
        writer.E0("redirectionType");
        // The enum is written as its rawValue, and case 9 of the reader looks that text up again.
        writer.a0(detail.redirectionType.rawValue);
    }

    @Override
    public final Object b(l4.d_2 reader, i4.g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String content = null;
        String ctaButtonRedirectLink = null;
        String ctaButtonTitle = null;
        Long endDateTime = null;
        Integer num = null;
        ArrayList arrayList = null;
        String redirectLink = null;
        Long startDateTime = null;
        String title = null;
        BannerRedirectionType bannerRedirectionType = null;
        while (true) {
            switch (reader.p0(RESPONSE_NAMES)) {
                case 0:
                    // This needs no cast, because i4.c_2.g.b already yields a String. The value
                    // may stay null.
                    content = i4.c_2.g.b(reader, customScalarAdapters);
                    break;
                case 1:
                    ctaButtonRedirectLink = i4.c_2.g.b(reader, customScalarAdapters);
                    break;
                case 2:
                    ctaButtonTitle = i4.c_2.g.b(reader, customScalarAdapters);
                    break;
                case 3:
                    endDateTime = (Long) i4.c_2.a(i4.c_2.d).b(reader, customScalarAdapters);
                    break;
                case 4:
                    num = (Integer) i4.c_2.b.b(reader, customScalarAdapters);
                    break;
                case 5: {
                    // A repeated imageUrlSet key replaces the list, because beginList creates a
                    // new one each time.
                    i4.a_2 textAdapter = i4.c_2.a;
                    arrayList = JsonListReader.beginList(reader);
                    while (reader.hasNext()) {
                        arrayList.add(textAdapter.b(reader, customScalarAdapters));
                    }
                    // This closes the array so that the next p0 call sees the following key.
                    reader.s();
                    break;
                }
                case 6:
                    redirectLink = (String) i4.c_2.a.b(reader, customScalarAdapters);
                    break;
                case 7:
                    startDateTime = (Long) i4.c_2.a(i4.c_2.d).b(reader, customScalarAdapters);
                    break;
                case 8:
                    title = (String) i4.c_2.a.b(reader, customScalarAdapters);
                    break;
                case 9: {
                    String nextString = reader.nextString();
                    Intrinsics.checkNotNull(nextString);
                    BannerRedirectionType.Companion.getClass();
                    // Unknown raw values map to UNKNOWN__.
                    BannerRedirectionType[] values = BannerRedirectionType.values();
                    int length = values.length;
                    int i = 0;
                    // This is a linear scan over the constants, stopping at the first rawValue
                    // equal to the text. If i reaches length, the variable is reset to null so the
                    // fallback applies.
                    while (true) {
                        if (i >= length) {
                            bannerRedirectionType = null;
                            break;
                        }
                        bannerRedirectionType = values[i];
                        if (bannerRedirectionType.rawValue.equals(nextString)) {
                            break;
                        }
                        i++;
                    }
                    if (bannerRedirectionType == null) {
                        bannerRedirectionType = BannerRedirectionType.UNKNOWN__;
                    }
                    break;
                }
                default:
                    // id, imageUrlSet, redirectLink, title and redirectionType are required, and a
                    // missing one makes its check throw. content, both cta fields and both
                    // timestamps may be null.
                    Intrinsics.checkNotNull(num);
                    int intValue = num.intValue();
                    Intrinsics.checkNotNull(arrayList);
                    Intrinsics.checkNotNull(redirectLink);
                    Intrinsics.checkNotNull(title);
                    Intrinsics.checkNotNull(bannerRedirectionType);
                    return new MallNewsDetailQuery.MallNewsDetail(content, ctaButtonRedirectLink, ctaButtonTitle, endDateTime, intValue, arrayList, redirectLink, startDateTime, title, bannerRedirectionType);
            }
        }
    }

}
