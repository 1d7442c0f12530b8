/*
 * Converts a YearRoundOfferQuery.YearRoundOffer to and from a keyed stream of nine fields. a
 * writes them in the order of fieldNames, while b accepts keys in any order until the reader
 * returns an index with no case. Scalars go through adapters taken from i4.c_2, imageSet is
 * bracketed as a list on both sides, and redirectType travels as its rawValue string. The shared
 * singleton instance holds no state of its own.
 */
package app.graphql.adapter2;

import app.gql.input.RedirectType;
import app.graphql.YearRoundOfferQuery;
import collections.Lists;
import helper.HashUtils;
import input.ListReadHelper;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class BannerAdapter5 implements i4.a_2 {
    public static final BannerAdapter5 instance = new BannerAdapter5();

    public static final List<String> fieldNames = Lists.listOf("id", "thumbnailUrl", "imageSet", "title", "content", "redirectLink", "startDateTime", "endDateTime", "redirectType");

    @Override
    public void a(l4.e_2 writer, i4.g_2 customScalarAdapters, Object valueObject) throws IOException {
        YearRoundOfferQuery.YearRoundOffer value = (YearRoundOfferQuery.YearRoundOffer) valueObject;
        sf.l_2.f(writer, "writer");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        sf.l_2.f(value, "value");
        writer.E0("id");
        // No E0("thumbnailUrl") appears in this method. That key name goes only to HashUtils.hash
        // together with the id, so this call and the thumbnailUrl write below have to stay
        // adjacent and in this order.
        HashUtils.hash(value.id, i4.c_2.b, writer, customScalarAdapters, "thumbnailUrl");
        // The adapter held here writes thumbnailUrl, every imageSet element and title, and b reads
        // the same three through i4.c_2.a.
        i4.a_2 stringAdapter = i4.c_2.a;
        stringAdapter.a(writer, customScalarAdapters, value.thumbnailUrl);
        writer.E0("imageSet");

        // The u()/s() pair encloses the elements, so an empty imageSet writes the pair with
        // nothing between.
        writer.u();
        for (Object image : value.imageSet) {
            stringAdapter.a(writer, customScalarAdapters, image);
        }
        writer.s();
        writer.E0("title");
        stringAdapter.a(writer, customScalarAdapters, value.title);
        writer.E0("content");
        i4.c_2.g.a(writer, customScalarAdapters, value.content);
        writer.E0("redirectLink");
        i4.c_2.g.a(writer, customScalarAdapters, value.redirectLink);
        writer.E0("startDateTime");
        // Both dates go through the adapter returned by i4.c_2.a(i4.c_2.d), and b builds it the
        // same way to read them, so the two sides have to change together.
        i4.c_2.a(i4.c_2.d).a(writer, customScalarAdapters, value.startDateTime);
        writer.E0("endDateTime");
        i4.c_2.a(i4.c_2.d).a(writer, customScalarAdapters, value.endDateTime);
        writer.E0("redirectType");
        // Throws NullPointerException if redirectType is null. A value read as UNKNOWN__ is
        // written back with UNKNOWN__'s own rawValue, not the string that was received.
        writer.a0(value.redirectType.rawValue);


    }

    @Override
    public Object b(l4.d_2 reader, i4.g_2 customScalarAdapters) throws IOException {
        sf.l_2.f(reader, "reader");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        Integer id = null;
        String thumbnailUrl = null;
        ArrayList<String> imageSet = null;
        String title = null;
        String content = null;
        String redirectLink = null;
        Long startDateTime = null;
        Long endDateTime = null;
        RedirectType redirectType = null;
        while (true) {
            // Each case number is the position of its key in fieldNames, so inserting or
            // reordering names requires renumbering the cases. A key seen twice keeps its last
            // value.
            switch (reader.p0(fieldNames)) {
                case 0:
                    id = (Integer) i4.c_2.b.b(reader, customScalarAdapters);
                    break;
                case 1:
                    thumbnailUrl = (String) i4.c_2.a.b(reader, customScalarAdapters);
                    break;
                case 2:
                    // If the array is empty, the loop body never runs and imageSet stays as
                    // beginList returned it. The list ends with reader.s() once hasNext is false.
                    imageSet = ListReadHelper.beginList(reader);
                    while (reader.hasNext()) {
                        imageSet.add((String) i4.c_2.a.b(reader, customScalarAdapters));
                    }
                    reader.s();
                    break;
                case 3:
                    title = (String) i4.c_2.a.b(reader, customScalarAdapters);
                    break;
                case 4:
                    content = i4.c_2.g.b(reader, customScalarAdapters);
                    break;
                case 5:
                    redirectLink = i4.c_2.g.b(reader, customScalarAdapters);
                    break;
                case 6:
                    // The result is cast to Long. startDateTime and endDateTime, like content and
                    // redirectLink, never reach sf.l_2.c, so they stay null when their keys are
                    // absent.
                    startDateTime = (Long) i4.c_2.a(i4.c_2.d).b(reader, customScalarAdapters);
                    break;
                case 7:
                    endDateTime = (Long) i4.c_2.a(i4.c_2.d).b(reader, customScalarAdapters);
                    break;
                case 8:
                    String redirectTypeInString = reader.nextString();
                    sf.l_2.c(redirectTypeInString);
                    // Match by raw value; unmatched values become UNKNOWN__
                    redirectType = null;
                    for (RedirectType candidate : RedirectType.values()) {
                        if (candidate.rawValue.equals(redirectTypeInString)) {
                            redirectType = candidate;
                            break;
                        }
                    }
                    if (redirectType == null) {
                        redirectType = RedirectType.UNKNOWN__;
                    }
                    break;

                default:
                    // This is the only return. sf.l_2.c runs on id, thumbnailUrl, imageSet, title
                    // and redirectType, and unboxing id into an int throws NullPointerException if
                    // no id was read.
                    sf.l_2.c(id);
                    int idValue = id;
                    sf.l_2.c(thumbnailUrl);
                    sf.l_2.c(imageSet);
                    sf.l_2.c(title);
                    sf.l_2.c(redirectType);
                    return new YearRoundOfferQuery.YearRoundOffer(idValue, thumbnailUrl, imageSet, title, content, redirectLink, startDateTime, endDateTime, redirectType);
            }
        }

    }
}
