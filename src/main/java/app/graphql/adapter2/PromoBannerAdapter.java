/*
 * Reads and writes one TenantBannerQuery.PersonalisedBanner. b switches on each result of
 * p0(RESPONSE_NAMES). provider goes through LogoBrandAdapter wrapped by Adapters.b,
 * redirectionType and type are raw strings mapped onto their enums, the three link fields use
 * Adapters.g, and id and title use scalar adapters. The default branch checks the required values
 * and builds the banner. a writes the eight fields back in list order.
 */
package app.graphql.adapter2;

import app.gql.input.BannerType;
import app.gql.input.RedirectionType;
import app.graphql.TenantBannerQuery;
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

public final class PromoBannerAdapter implements Adapter {
    public static final PromoBannerAdapter INSTANCE = new PromoBannerAdapter();
    /**
     * Positions are id 0, provider 1, redirectionType 2, redirectLink 3, thumbnailUrl 4,
     * bannerThumbnailUrl 5, title 6 and type 7. The switch cases in b must stay in step with this
     * order.
     */
    public static final List<String> RESPONSE_NAMES = df.n_2.m(new String[]{"id", "provider", "redirectionType", "redirectLink", "thumbnailUrl", "bannerThumbnailUrl", "title", "type"});

    @Override
    public final Object b(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.f(reader, "reader");
        Intrinsics.f(customScalarAdapters, "customScalarAdapters");
        // Each local stays null until its field is read, and a repeated name overwrites the
        // previous value.
        Integer id = null;
        TenantBannerQuery.BannerProvider bannerProvider = null;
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
                    bannerProvider = (TenantBannerQuery.BannerProvider) Adapters.b(LogoBrandAdapter.INSTANCE, false).b(reader, customScalarAdapters);
                    break;
                case 2:
                    // redirectionType is read as a raw string straight from the reader. It is then
                    // looked up among RedirectionType values in declaration order using
                    // case-sensitive equals, and the first match wins.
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
                    // The three link fields use Adapters.g rather than the Adapters.a used for
                    // title. Unlike title, they are not passed to Intrinsics.c in the default
                    // branch, so a banner can be built with any of them null.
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
                    // The "type" field gets the same case-sensitive, first-match lookup against
                    // BannerType values as redirectionType did above.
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
                    // This is reached for any position outside 0 to 7. Only id, provider,
                    // redirectionType, title and bannerType go through Intrinsics.c. id is
                    // unboxed, so a missing id would throw NullPointerException on intValue.
                    Intrinsics.c(id);
                    int intValue = id.intValue();
                    Intrinsics.c(bannerProvider);
                    Intrinsics.c(redirectionType);
                    Intrinsics.c(title);
                    Intrinsics.c(bannerType);
                    return new TenantBannerQuery.PersonalisedBanner(intValue, bannerProvider, redirectionType, redirectLink, thumbnailUrl, bannerThumbnailUrl, title, bannerType);
            }
        }
    }

    @Override
    public final void a(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        TenantBannerQuery.PersonalisedBanner banner = (TenantBannerQuery.PersonalisedBanner) value;
        Intrinsics.f(writer, "writer");
        Intrinsics.f(customScalarAdapters, "customScalarAdapters");
        Intrinsics.f(banner, "value");
        writer.E0("id");
        // No E0 call names provider. It is the helper's last argument and the provider object is
        // written next, so the string must match that field.
        HashUtils.writeValueAndName(banner.id, Adapters.b, writer, customScalarAdapters, "provider");
        Adapters.b(LogoBrandAdapter.INSTANCE, false).a(writer, customScalarAdapters, banner.provider);
        writer.E0("redirectionType");
        // Enums are written as their raw strings. One read as UNKNOWN__ comes back out as
        // UNKNOWN__'s raw value, not the string received.
        writer.a0(banner.redirectionType.rawValue);
        writer.E0("redirectLink");
        // The Adapters.g adapter is fetched once and reused for all three link fields, matching
        // how b reads them.
        o_2<String> adapter = Adapters.g;
        adapter.a(writer, customScalarAdapters, banner.redirectLink);
        writer.E0("thumbnailUrl");
        adapter.a(writer, customScalarAdapters, banner.thumbnailUrl);
        writer.E0("bannerThumbnailUrl");
        adapter.a(writer, customScalarAdapters, banner.bannerThumbnailUrl);
        writer.E0("title");
        Adapters.a.a(writer, customScalarAdapters, banner.title);
        writer.E0("type");
        writer.a0(banner.type.rawValue);
    }
}
