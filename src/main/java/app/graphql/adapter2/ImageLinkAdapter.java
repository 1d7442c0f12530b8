/*
 * Reads and writes one EStampMissionItem of EStampMissionQuery: an id, six strings, a refId and a
 * refType enum. b switches on each result of p0(RESPONSE_NAMES), reading ints and strings through
 * Adapters entries and refType as a raw string matched to RefType. The default branch builds the
 * item. a writes all nine fields back in list order, with the logoUrl and refType names supplied
 * through HashUtils.writeValueAndName.
 */
package app.graphql.adapter2;

import app.gql.input.RefType;
import app.graphql.EStampMissionQuery;
import app.helper.HashUtils;
import i4.Adapter;
import i4.Adapters;
import i4.CustomScalarAdapters;
import java.io.IOException;
import java.util.List;
import l4.JsonReader;
import l4.JsonWriter;
import sf.Intrinsics;

public final class ImageLinkAdapter implements Adapter {
    public static final ImageLinkAdapter INSTANCE = new ImageLinkAdapter();
    /**
     * The switch in b uses these positions: id 0, logoUrl 1, name 2, thumbnailUrl 3, title 4,
     * redirectLink 5, pageTitle 6, refId 7, refType 8. Reordering the list changes which case
     * reads which field.
     */
    public static final List<String> RESPONSE_NAMES = df.n_2.m(new String[]{"id", "logoUrl", "name", "thumbnailUrl", "title", "redirectLink", "pageTitle", "refId", "refType"});

    @Override
    public final Object b(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.f(reader, "reader");
        Intrinsics.f(customScalarAdapters, "customScalarAdapters");
        Integer id = null;
        Integer refId = null;
        String logoUrl = null;
        String name = null;
        String thumbnailUrl = null;
        String title = null;
        String redirectLink = null;
        String pageTitle = null;
        RefType refType = null;
        // Fields may come in any order, and a repeated name overwrites the earlier value. The
        // method returns only through the default branch.
        while (true) {
            switch (reader.p0(RESPONSE_NAMES)) {
                case 0:
                    id = (Integer) Adapters.b.b(reader, customScalarAdapters);
                    break;
                case 1:
                    logoUrl = (String) Adapters.a.b(reader, customScalarAdapters);
                    break;
                case 2:
                    name = (String) Adapters.a.b(reader, customScalarAdapters);
                    break;
                case 3:
                    thumbnailUrl = (String) Adapters.a.b(reader, customScalarAdapters);
                    break;
                case 4:
                    title = (String) Adapters.a.b(reader, customScalarAdapters);
                    break;
                case 5:
                    redirectLink = (String) Adapters.a.b(reader, customScalarAdapters);
                    break;
                case 6:
                    pageTitle = (String) Adapters.a.b(reader, customScalarAdapters);
                    break;
                case 7:
                    refId = (Integer) Adapters.b.b(reader, customScalarAdapters);
                    break;
                case 8:
                    // refType does not use an Adapters entry. The raw string is taken from the
                    // reader and compared with each RefType raw value in declaration order.
                    String nextString = reader.nextString();
                    Intrinsics.c(nextString);
                    RefType.Companion.getClass();
                    // Unrecognised raw values map to UNKNOWN__
                    RefType[] values = RefType.values();
                    refType = null;
                    int length = values.length;
                    int i = 0;
                    while (true) {
                        if (i >= length) {
                            break;
                        }
                        RefType candidate = values[i];
                        // Matching uses case-sensitive String.equals and stops at the first hit,
                        // so "abc" does not match a raw value "ABC".
                        if (candidate.rawValue.equals(nextString)) {
                            refType = candidate;
                            break;
                        }
                        i++;
                    }
                    if (refType == null) {
                        refType = RefType.UNKNOWN__;
                    }
                    break;
                default:
                    // This is reached for any position outside 0 to 8. All nine values go through
                    // Intrinsics.c before the constructor, unlike the link fields of the banner
                    // adapters. Unboxing a null id or refId would throw NullPointerException.
                    Intrinsics.c(id);
                    int intValue = id.intValue();
                    Intrinsics.c(logoUrl);
                    Intrinsics.c(name);
                    Intrinsics.c(thumbnailUrl);
                    Intrinsics.c(title);
                    Intrinsics.c(redirectLink);
                    Intrinsics.c(pageTitle);
                    Intrinsics.c(refId);
                    int refIdValue = refId.intValue();
                    Intrinsics.c(refType);
                    return new EStampMissionQuery.EStampMissionItem(intValue, logoUrl, name, thumbnailUrl, title, redirectLink, pageTitle, refIdValue, refType);
            }
        }
    }

    @Override
    public final void a(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        EStampMissionQuery.EStampMissionItem item = (EStampMissionQuery.EStampMissionItem) value;
        Intrinsics.f(writer, "writer");
        Intrinsics.f(customScalarAdapters, "customScalarAdapters");
        Intrinsics.f(item, "value");
        writer.E0("id");
        // No E0 call names logoUrl. The helper gets it as its last argument, and logoUrl is
        // written on the next line, so that string must match the field that follows.
        HashUtils.writeValueAndName(item.id, Adapters.b, writer, customScalarAdapters, "logoUrl");
        Adapters.a.a(writer, customScalarAdapters, item.logoUrl);
        writer.E0("name");
        Adapters.a.a(writer, customScalarAdapters, item.name);
        writer.E0("thumbnailUrl");
        Adapters.a.a(writer, customScalarAdapters, item.thumbnailUrl);
        writer.E0("title");
        Adapters.a.a(writer, customScalarAdapters, item.title);
        writer.E0("redirectLink");
        Adapters.a.a(writer, customScalarAdapters, item.redirectLink);
        writer.E0("pageTitle");
        Adapters.a.a(writer, customScalarAdapters, item.pageTitle);
        writer.E0("refId");
        // Same pattern for refType: its name comes from this call, then the enum is written as its
        // raw string. A value read as UNKNOWN__ comes out as UNKNOWN__'s raw value, not the
        // original string.
        HashUtils.writeValueAndName(item.refId, Adapters.b, writer, customScalarAdapters, "refType");
        writer.a0(item.refType.rawValue);
    }
}
