/*
 * Converts a home promotion detail between its eleven-key JSON form and
 * HomePromotionDetailQuery.Detail: b reads it and a writes it, both through the shared INSTANCE.
 * Reading loops on reader.p0(FIELD_NAMES) and stores each recognised key in a local slot chosen by
 * its position in the list. It builds the Detail as soon as p0 returns any other value. Writing
 * emits the same keys in the same order, with redirectionType carried as its rawValue string and
 * imageUrlSet handled element by element.
 */
package app.graphql.adapter2;

import app.gql.input.RedirectionType;
import app.graphql.HomePromotionDetailQuery;
import app.hashing.HashUtils;
import app.jsonlist.JsonListReader;
import df.n_2;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import i4.o_2;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import l4.d_2;
import l4.e_2;
import sf.l_2;

public final class AnnouncementAdapter implements a_2 {

    public static final AnnouncementAdapter INSTANCE = new AnnouncementAdapter();

    /**
     * Positions in this list are the case labels in b and follow the Detail constructor's
     * parameter order. Adding, removing or reordering a key therefore means changing the switch,
     * the constructor call and the sequence of writes in a together.
     */
    public static final List<String> FIELD_NAMES = n_2.m(new String[]{"content", "ctaButtonRedirectLink", "ctaButtonTitle", "endDateTime", "id", "imageUrlSet", "redirectLink", "redirectionType", "startDateTime", "thumbnailUrl", "title"});

    @Override
    public final Object b(d_2 reader, g_2 customScalarAdapters) throws IOException {
        l_2.f(reader, "reader");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        // Each slot stays null until its key appears. A key seen twice keeps the later value.
        ArrayList arrayList = null;
        String str = null;
        String str2 = null;
        String str3 = null;
        Long l = null;
        String str4 = null;
        String str5 = null;
        RedirectionType redirectionType = null;
        Long l2 = null;
        String str6 = null;
        Integer num = null;
        while (true) {
            switch (reader.p0(FIELD_NAMES)) {
                case 0:
                    str = c_2.g.b(reader, customScalarAdapters);
                    break;
                case 1:
                    str2 = c_2.g.b(reader, customScalarAdapters);
                    break;
                case 2:
                    str3 = c_2.g.b(reader, customScalarAdapters);
                    break;
                case 3:
                    // endDateTime here and startDateTime in case 8 both go through the adapter
                    // that c_2.a builds from c_2.d, the same wrapping that a uses to write them.
                    l = (Long) c_2.a(c_2.d).b(reader, customScalarAdapters);
                    break;
                case 4:
                    num = (Integer) c_2.b.b(reader, customScalarAdapters);
                    break;
                case 5:
                    a_2 responseAdapter = c_2.a;
                    // Elements are appended while reader.hasNext() holds, each read with c_2.a,
                    // the adapter a uses for imageUrlSet elements. reader.s() runs after the last
                    // element and before control returns to p0.
                    arrayList = JsonListReader.beginList(reader);
                    while (reader.hasNext()) {
                        arrayList.add(responseAdapter.b(reader, customScalarAdapters));
                    }
                    reader.s();
                    break;
                case 6:
                    str4 = c_2.g.b(reader, customScalarAdapters);
                    break;
                case 7: {
                    String next = reader.nextString();
                    l_2.c(next);
                    // Unmatched raw values fall back to UNKNOWN__
                    RedirectionType[] redirectionTypes = RedirectionType.values();
                    int length = redirectionTypes.length;
                    int i = 0;
                    while (true) {
                        if (i >= length) {
                            redirectionType = null;
                            break;
                        }
                        redirectionType = redirectionTypes[i];
                        if (redirectionType.rawValue.equals(next)) {
                            break;
                        }
                        i++;
                    }
                    if (redirectionType == null) {
                        redirectionType = RedirectionType.UNKNOWN__;
                    }
                    break;
                }
                case 8:
                    l2 = (Long) c_2.a(c_2.d).b(reader, customScalarAdapters);
                    break;
                case 9:
                    str6 = (String) c_2.a.b(reader, customScalarAdapters);
                    break;
                case 10:
                    str5 = (String) c_2.a.b(reader, customScalarAdapters);
                    break;
                // Any p0 result outside 0 to 10 ends the read. num, arrayList, redirectionType,
                // str6 and str5 pass through l_2.c, and num is unboxed to the int id. The other
                // six slots reach the constructor as they are and may be null.
                default:
                    l_2.c(num);
                    int intValue = num.intValue();
                    l_2.c(arrayList);
                    l_2.c(redirectionType);
                    l_2.c(str6);
                    l_2.c(str5);
                    return new HomePromotionDetailQuery.Detail(str, str2, str3, l, intValue, arrayList, str4, redirectionType, l2, str6, str5);
            }
        }
    }

    @Override
    public final void a(e_2 writer, g_2 customScalarAdapters, Object obj) throws IOException {
        HomePromotionDetailQuery.Detail value = (HomePromotionDetailQuery.Detail) obj;
        l_2.f(writer, "writer");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        l_2.f(value, "value");
        // content, both CTA fields and redirectLink share the adapter c_2.g, as they do in b.
        writer.E0("content");
        o_2<String> adapter = c_2.g;
        adapter.a(writer, customScalarAdapters, value.content);
        writer.E0("ctaButtonRedirectLink");
        adapter.a(writer, customScalarAdapters, value.ctaButtonRedirectLink);
        writer.E0("ctaButtonTitle");
        adapter.a(writer, customScalarAdapters, value.ctaButtonTitle);
        writer.E0("endDateTime");
        a_2 responseAdapter = c_2.d;
        c_2.a(responseAdapter).a(writer, customScalarAdapters, value.endDateTime);
        writer.E0("id");
        // No E0 call names imageUrlSet: that key is passed to HashUtils.writeIntThenName together
        // with the id, so the call has to stay before writer.u() and the element loop.
        HashUtils.writeIntThenName(value.id, c_2.b, writer, customScalarAdapters, "imageUrlSet");
        a_2 responseAdapter2 = c_2.a;
        Iterable<? extends String> iterable = value.imageUrlSet;
        writer.u();
        Iterator<? extends String> it = iterable.iterator();
        while (it.hasNext()) {
            responseAdapter2.a(writer, customScalarAdapters, it.next());
        }
        writer.s();
        writer.E0("redirectLink");
        adapter.a(writer, customScalarAdapters, value.redirectLink);
        writer.E0("redirectionType");
        // Only rawValue is written, so a value that b mapped to UNKNOWN__ goes out as UNKNOWN__'s
        // own rawValue, not the string originally read.
        writer.a0(value.redirectionType.rawValue);
        writer.E0("startDateTime");
        c_2.a(responseAdapter).a(writer, customScalarAdapters, value.startDateTime);
        writer.E0("thumbnailUrl");
        responseAdapter2.a(writer, customScalarAdapters, value.thumbnailUrl);
        writer.E0("title");
        responseAdapter2.a(writer, customScalarAdapters, value.title);
    }
}
