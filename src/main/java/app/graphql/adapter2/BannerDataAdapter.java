/*
 * Converts between the JSON object for a partner-news banner and a PartnerNewsDetailItem, in both
 * directions. b reads the incoming fields in a loop and keeps each one in a local variable chosen
 * by its position in RESPONSE_NAMES. It builds the item once the switch reaches default. a writes
 * the same eleven names in the same order, pairing each name with the value that the matching case
 * reads. The single enum field, redirectionType, is resolved by a linear lookup on rawValue, and
 * the image URLs are read and written as a JSON array one element at a time. RESPONSE_NAMES is the
 * one ordering that both methods depend on.
 */
package app.graphql.adapter2;

import app.gql.input.BannerRedirectionType;
import app.graphql.PartnerNewsDetailQuery.PartnerNewsDetailItem;
import df.Lists;
import D5.HashUtils;
import i4.Adapter;
import i4.Adapters;
import i4.CustomScalarAdapters;
import Y4.JsonListReader;
import l4.JsonReader;
import l4.JsonWriter;
import sf.Intrinsics;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class BannerDataAdapter implements Adapter {
    /**
     * Single shared adapter; the class has no instance fields, so one object can serve every read
     * and write.
     */
    public static final BannerDataAdapter INSTANCE;
    /**
     * Field names in the order the switch in b numbers them: case 0 is "content", case 5 is
     * "imageUrlSet" and case 10 is "title". Reordering this list without renumbering the cases
     * would store values in the wrong variables.
     */
    public static final List<String> RESPONSE_NAMES;

    public BannerDataAdapter() {
    }

    /**
     * Every local starts as null and is filled only when its key comes up, so a field that appears
     * more than once keeps the last value read.
     */
    @Override  // i4.Adapter
    public final Object b(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ArrayList imageUrlSet = null;
        Intrinsics.f(reader, "reader");
        Intrinsics.f(customScalarAdapters, "customScalarAdapters");
        Integer id = null;
        Long endDateTime = null;
        Long startDateTime = null;
        String content = null;
        String ctaButtonRedirectLink = null;
        String ctaButtonTitle = null;
        String redirectLink = null;
        String thumbnailUrl = null;
        String title = null;
        BannerRedirectionType redirectionType = null;
        while(true) {
            // Keys 0 to 10 each fill one local, and any other value falls to default, which is the
            // only way out of the loop.
            switch(reader.p0(BannerDataAdapter.RESPONSE_NAMES)) {
                case 0: {
                    content = Adapters.g.b(reader, customScalarAdapters);
                    break;
                }
                case 1: {
                    ctaButtonRedirectLink = Adapters.g.b(reader, customScalarAdapters);
                    break;
                }
                case 2: {
                    ctaButtonTitle = Adapters.g.b(reader, customScalarAdapters);
                    break;
                }
                case 3: {
                    // endDateTime and startDateTime (case 8) both use the same
                    // Adapters.a(Adapters.d) expression, and a uses that identical expression when
                    // writing them, so reading and writing stay symmetric.
                    endDateTime = (Long)Adapters.a(Adapters.d).b(reader, customScalarAdapters);
                    break;
                }
                case 4: {
                    id = (Integer)Adapters.b.b(reader, customScalarAdapters);
                    break;
                }
                case 5: {
                    Adapter urlAdapter = Adapters.a;
                    // Reads the JSON array element by element
                    imageUrlSet = JsonListReader.beginList(reader);
                    while(reader.hasNext()) {
                        // Elements are appended in array order, each one through the same
                        // urlAdapter that a later uses per element when writing.
                        imageUrlSet.add(urlAdapter.b(reader, customScalarAdapters));
                    }
                    reader.s();
                    break;
                }
                case 6: {
                    redirectLink = (String)Adapters.a.b(reader, customScalarAdapters);
                    break;
                }
                case 7: {
                    // The scan below compares with exact String.equals on rawValue, so a value
                    // that differs from a constant only in letter case still ends up as UNKNOWN__.
                    String rawRedirectionType = reader.nextString();
                    Intrinsics.c(rawRedirectionType);
                    BannerRedirectionType.Companion.getClass();
                    // Raw values without a matching constant fall back to UNKNOWN__
                    BannerRedirectionType[] redirectionTypes = BannerRedirectionType.values();
                    int length = redirectionTypes.length;
                    int i = 0;
                    // redirectionType doubles as the loop cursor, so after a full scan with no
                    // match it holds the last constant checked. The null reset on exhaustion is
                    // what lets the fallback below detect the miss.
                    while(true) {
                        if(i >= length) {
                            redirectionType = null;
                            break;
                        }
                        redirectionType = redirectionTypes[i];
                        if(redirectionType.rawValue.equals(rawRedirectionType)) {
                            break;
                        }
                        i++;
                    }
                    if(redirectionType == null) {
                        redirectionType = BannerRedirectionType.UNKNOWN__;
                    }
                    break;
                }
                case 8: {
                    startDateTime = (Long)Adapters.a(Adapters.d).b(reader, customScalarAdapters);
                    break;
                }
                case 9: {
                    thumbnailUrl = (String)Adapters.a.b(reader, customScalarAdapters);
                    break;
                }
                case 10: {
                    title = (String)Adapters.a.b(reader, customScalarAdapters);
                    break;
                }
                default: {
                    // id, imageUrlSet, redirectLink, redirectionType, thumbnailUrl and title go
                    // through Intrinsics.c. endDateTime, startDateTime, content,
                    // ctaButtonRedirectLink and ctaButtonTitle pass straight to the constructor
                    // and stay null when their names never appear.
                    Intrinsics.c(id);
                    // Unboxing a null Integer throws NullPointerException, so a missing id cannot
                    // produce an int here.
                    int idValue = ((int)id);
                    Intrinsics.c(imageUrlSet);
                    Intrinsics.c(redirectLink);
                    Intrinsics.c(redirectionType);
                    Intrinsics.c(thumbnailUrl);
                    Intrinsics.c(title);
                    // The argument order differs from RESPONSE_NAMES: id and redirectionType come
                    // first and imageUrlSet comes last.
                    return new PartnerNewsDetailItem(idValue, redirectionType, endDateTime, startDateTime, content, ctaButtonRedirectLink, ctaButtonTitle, redirectLink, thumbnailUrl, title, imageUrlSet);
                }
            }
        }
    }

    /**
     * Emits a name for every field, unconditionally and in RESPONSE_NAMES order, so that output
     * read back by b lands in the same cases.
     */
    @Override  // i4.Adapter
    public final void a(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object object) throws IOException {
        PartnerNewsDetailItem value = (PartnerNewsDetailItem)object;
        Intrinsics.f(writer, "writer");
        Intrinsics.f(customScalarAdapters, "customScalarAdapters");
        Intrinsics.f(value, "value");
        writer.E0("content");
        Adapters.g.a(writer, customScalarAdapters, value.content);
        writer.E0("ctaButtonRedirectLink");
        Adapters.g.a(writer, customScalarAdapters, value.ctaButtonRedirectLink);
        writer.E0("ctaButtonTitle");
        Adapters.g.a(writer, customScalarAdapters, value.ctaButtonTitle);
        writer.E0("endDateTime");
        Adapters.a(Adapters.d).a(writer, customScalarAdapters, value.endDateTime);
        writer.E0("id");
        // Writes the value, then the name of the next field
        HashUtils.writeThenName(value.id, Adapters.b, writer, customScalarAdapters, "imageUrlSet");
        // The call above has already emitted "imageUrlSet", so the array follows directly with no
        // name call of its own. Moving or removing that call would leave the array without its
        // name.
        Adapter urlAdapter = Adapters.a;
        Iterable imageUrlSet = value.imageUrlSet;
        writer.u();
        for(Object imageUrl : imageUrlSet) {
            urlAdapter.a(writer, customScalarAdapters, imageUrl);
        }
        writer.s();
        writer.E0("redirectLink");
        Adapters.a.a(writer, customScalarAdapters, value.redirectLink);
        writer.E0("redirectionType");
        // Only the enum constant survives reading, so an item whose type fell back to UNKNOWN__ is
        // written with UNKNOWN__'s rawValue rather than the string originally received.
        writer.a0(value.redirectionType.rawValue);
        writer.E0("startDateTime");
        Adapters.a(Adapters.d).a(writer, customScalarAdapters, value.startDateTime);
        writer.E0("thumbnailUrl");
        Adapters.a.a(writer, customScalarAdapters, value.thumbnailUrl);
        writer.E0("title");
        Adapters.a.a(writer, customScalarAdapters, value.title);
    }

    static {
        INSTANCE = new BannerDataAdapter();
        // The literal names that a writes must be kept in step with this list by hand.
        RESPONSE_NAMES = Lists.listOf(new String[]{"content", "ctaButtonRedirectLink", "ctaButtonTitle", "endDateTime", "id", "imageUrlSet", "redirectLink", "redirectionType", "startDateTime", "thumbnailUrl", "title"});
    }
}
