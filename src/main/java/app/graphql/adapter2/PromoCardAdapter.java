/*
 * Reads and writes one PersonalisedBannerQuery.PersonalisedBannerList. It has the same eight
 * fields in the same order as the tenant banner, but provider goes through LogoBrandItemAdapter
 * wrapped by Adapters.b. b switches on each result of p0(RESPONSE_NAMES), turning the
 * redirectionType and type strings into enums, and builds the list item in the default branch. a
 * mirrors the read order when writing back.
 */
package app.graphql.adapter2;

import app.gql.input.BannerType;
import app.gql.input.RedirectionType;
import app.graphql.PersonalisedBannerQuery;
import app.helper.HashUtils;
import i4.Adapter;
import i4.Adapters;
import i4.CustomScalarAdapters;
import i4.o_2;
import java.io.IOException;
import java.util.List;
import l4.JsonReader;
import l4.JsonWriter;
import sf.Intrinsics;

public final class PromoCardAdapter implements Adapter {
    public static final PromoCardAdapter INSTANCE = new PromoCardAdapter();
    /**
     * Positions are id 0, provider 1, redirectionType 2, redirectLink 3, thumbnailUrl 4,
     * bannerThumbnailUrl 5, title 6 and type 7. Each case in b is tied to one of these numbers.
     */
    public static final List<String> RESPONSE_NAMES = df.n_2.m(new String[]{"id", "provider", "redirectionType", "redirectLink", "thumbnailUrl", "bannerThumbnailUrl", "title", "type"});

    @Override
    public final Object b(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.f(reader, "reader");
        Intrinsics.f(customScalarAdapters, "customScalarAdapters");
        // All locals start null. A field missing from the input keeps its null, and a repeated
        // field keeps only its last value.
        Integer id = null;
        PersonalisedBannerQuery.Provider provider = null;
        RedirectionType redirectionType = null;
        String redirectLink = null;
        String thumbnailUrl = null;
        String bannerThumbnailUrl = null;
        String title = null;
        BannerType bannerType = null;
        while (true) {
            switch (reader.p0(RESPONSE_NAMES)) {
                case 0:
                    id = (Integer) Adapters.b.b(reader, customScalarAdapters);
                    break;
                case 1:
                    provider = (PersonalisedBannerQuery.Provider) Adapters.b(LogoBrandItemAdapter.INSTANCE, false).b(reader, customScalarAdapters);
                    break;
                case 2:
                    // The raw string is read directly from the reader, not through an Adapters
                    // entry. It is compared with each RedirectionType raw value in declaration
                    // order, stopping at the first equal one.
                    String nextString = reader.nextString();
                    Intrinsics.c(nextString);
                    RedirectionType.Companion.getClass();
                    // Unrecognised raw values map to UNKNOWN__
                    RedirectionType[] values = RedirectionType.values();
                    redirectionType = null;
                    int length = values.length;
                    int i = 0;
                    while (true) {
                        if (i >= length) {
                            break;
                        }
                        RedirectionType redirectionCandidate = values[i];
                        // equals is case-sensitive, so a string that differs from a raw value only
                        // in letter case does not match here.
                        if (redirectionCandidate.rawValue.equals(nextString)) {
                            redirectionType = redirectionCandidate;
                            break;
                        }
                        i++;
                    }
                    if (redirectionType == null) {
                        redirectionType = RedirectionType.UNKNOWN__;
                    }
                    break;
                case 3:
                    // redirectLink, thumbnailUrl and bannerThumbnailUrl use Adapters.g. The
                    // default branch never passes them to Intrinsics.c, so each may be null in the
                    // built item.
                    redirectLink = Adapters.g.b(reader, customScalarAdapters);
                    break;
                case 4:
                    thumbnailUrl = Adapters.g.b(reader, customScalarAdapters);
                    break;
                case 5:
                    bannerThumbnailUrl = Adapters.g.b(reader, customScalarAdapters);
                    break;
                case 6:
                    title = (String) Adapters.a.b(reader, customScalarAdapters);
                    break;
                case 7:
                    // The "type" field repeats the lookup against BannerType with its own string,
                    // array and index. The JSON name is type, while the local is bannerType.
                    String nextTypeString = reader.nextString();
                    Intrinsics.c(nextTypeString);
                    BannerType.Companion.getClass();
                    // Unrecognised raw values map to UNKNOWN__
                    BannerType[] typeValues = BannerType.values();
                    bannerType = null;
                    int typeLength = typeValues.length;
                    int j = 0;
                    while (true) {
                        if (j >= typeLength) {
                            break;
                        }
                        BannerType bannerCandidate = typeValues[j];
                        if (bannerCandidate.rawValue.equals(nextTypeString)) {
                            bannerType = bannerCandidate;
                            break;
                        }
                        j++;
                    }
                    if (bannerType == null) {
                        bannerType = BannerType.UNKNOWN__;
                    }
                    break;
                default:
                    // This is reached for any position outside 0 to 7. id, provider,
                    // redirectionType, title and bannerType go through Intrinsics.c. id is unboxed
                    // with intValue, which would throw NullPointerException if the id field never
                    // appeared.
                    Intrinsics.c(id);
                    int intValue = id.intValue();
                    Intrinsics.c(provider);
                    Intrinsics.c(redirectionType);
                    Intrinsics.c(title);
                    Intrinsics.c(bannerType);
                    return new PersonalisedBannerQuery.PersonalisedBannerList(intValue, provider, redirectionType, redirectLink, thumbnailUrl, bannerThumbnailUrl, title, bannerType);
            }
        }
    }

    @Override
    public final void a(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        PersonalisedBannerQuery.PersonalisedBannerList banner = (PersonalisedBannerQuery.PersonalisedBannerList) value;
        Intrinsics.f(writer, "writer");
        Intrinsics.f(customScalarAdapters, "customScalarAdapters");
        Intrinsics.f(banner, "value");
        writer.E0("id");
        // No E0 call names provider here. The helper takes it as its last argument, and provider
        // is the value written on the next line.
        HashUtils.writeValueAndName(banner.id, Adapters.b, writer, customScalarAdapters, "provider");
        Adapters.b(LogoBrandItemAdapter.INSTANCE, false).a(writer, customScalarAdapters, banner.provider);
        writer.E0("redirectionType");
        // redirectionType is written as its raw string. An input that became UNKNOWN__ is written
        // as UNKNOWN__'s raw value, since the original string is not stored.
        writer.a0(banner.redirectionType.rawValue);
        writer.E0("redirectLink");
        // One Adapters.g adapter is reused for the three link fields, the same adapter b reads
        // them with.
        o_2<String> adapter = Adapters.g;
        adapter.a(writer, customScalarAdapters, banner.redirectLink);
        writer.E0("thumbnailUrl");
        adapter.a(writer, customScalarAdapters, banner.thumbnailUrl);
        writer.E0("bannerThumbnailUrl");
        adapter.a(writer, customScalarAdapters, banner.bannerThumbnailUrl);
        writer.E0("title");
        Adapters.a.a(writer, customScalarAdapters, banner.title);
        writer.E0("type");
        // The type enum is written the same way as redirectionType, through its rawValue string.
        writer.a0(banner.type.rawValue);
    }
}
