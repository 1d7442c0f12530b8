/*
 * Converts a Detail to and from JSON across twelve keys, including two arrays and a nested
 * yearRoundOffer object. Method a writes keys in FIELD_NAMES order and wraps each array's items in
 * u() and s(). Method b reads keys in any order, rebuilds each array item by item, and builds the
 * Detail once p0 returns an index with no case. The Java field telneRaV2 travels under the JSON
 * key pointConversionV2 in both directions.
 */
package app.graphql.adapter2;

import D5.HashUtils;
import Y4.JsonListReader;
import app.graphql.BrandDetailQuery.Detail;
import app.graphql.BrandDetailQuery.YearRoundOffer;
import df.Lists;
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
import o0.FieldWriter;
import sf.l_2;

public final class PartnerBrandAdapter implements a_2 {
    public static final PartnerBrandAdapter INSTANCE = new PartnerBrandAdapter();

    /**
     * Positions map to the switch cases in b, for example pointConversionV2 at 8 and
     * brandCategories at 10, so the list and the switch must change together.
     */
    public static final List<String> FIELD_NAMES = Lists.listOf(new String[]{"id", "name", "logoImgUrl", "isPartner", "partnerDesc", "description", "isLinkAccount", "accountBindingLink", "pointConversionV2", "yearRoundOffer", "brandCategories", "ksAppId"});

    @Override
    public final void a(e_2 jsonWriter, g_2 customScalarAdapters, Object obj) throws IOException {
        Detail detail = (Detail) obj;
        l_2.f(jsonWriter, "writer");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        l_2.f(detail, "value");
        jsonWriter.E0("id");
        a_2 intAdapter = c_2.b;
        // No E0 call precedes name or partnerDesc, because the writeField calls for id and
        // isPartner pass those keys as their last argument.
        HashUtils.writeField(detail.id, intAdapter, jsonWriter, customScalarAdapters, "name");
        a_2 stringAdapter = c_2.a;
        stringAdapter.a(jsonWriter, customScalarAdapters, detail.name);
        jsonWriter.E0("logoImgUrl");
        stringAdapter.a(jsonWriter, customScalarAdapters, detail.logoImgUrl);
        jsonWriter.E0("isPartner");
        a_2 booleanAdapter = c_2.e;
        FieldWriter.writeField(detail.isPartner, booleanAdapter, jsonWriter, customScalarAdapters, "partnerDesc");
        o_2<String> nullableStringAdapter = c_2.g;
        nullableStringAdapter.a(jsonWriter, customScalarAdapters, detail.partnerDesc);
        jsonWriter.E0("description");
        nullableStringAdapter.a(jsonWriter, customScalarAdapters, detail.description);
        jsonWriter.E0("isLinkAccount");
        // isLinkAccount is a nullable Boolean written and read with c_2.i. By contrast, isPartner
        // is unboxed in b and must be present.
        c_2.i.a(jsonWriter, customScalarAdapters, detail.isLinkAccount);
        jsonWriter.E0("accountBindingLink");
        nullableStringAdapter.a(jsonWriter, customScalarAdapters, detail.accountBindingLink);
        jsonWriter.E0("pointConversionV2");
        a_2 telneRaAdapter = c_2.b(RedirectInfoAdapter.INSTANCE, false);
        // telneRaV2 is written as an array of RedirectInfoAdapter items between u() and
        // s(). An empty list gives an empty array.
        jsonWriter.u();
        Iterator<?> it = detail.telneRaV2.iterator();
        while (it.hasNext()) {
            telneRaAdapter.a(jsonWriter, customScalarAdapters, it.next());
        }
        jsonWriter.s();
        jsonWriter.E0("yearRoundOffer");
        // yearRoundOffer uses an adapter composed from BannerAdapter.INSTANCE, built the same way
        // in case 9. It is passed to Detail without an l_2.c check.
        c_2.a(c_2.b(BannerAdapter.INSTANCE, false)).a(jsonWriter, customScalarAdapters, detail.yearRoundOffer);
        jsonWriter.E0("brandCategories");
        // brandCategories items go through stringAdapter, which is c_2.a, the same adapter case 10
        // reads them with.
        jsonWriter.u();
        Iterator<?> categories = detail.brandCategories.iterator();
        while (categories.hasNext()) {
            stringAdapter.a(jsonWriter, customScalarAdapters, categories.next());
        }
        jsonWriter.s();
        jsonWriter.E0("ksAppId");
        nullableStringAdapter.a(jsonWriter, customScalarAdapters, detail.ksAppId);
    }

    @Override
    public final Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        l_2.f(jsonReader, "reader");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        Integer id = null;
        String name = null;
        String logoImgUrl = null;
        Boolean isPartner = null;
        String partnerDesc = null;
        String description = null;
        Boolean isLinkAccount = null;
        String accountBindingLink = null;
        ArrayList telneRaV2 = null;
        YearRoundOffer yearRoundOffer = null;
        ArrayList brandCategories = null;
        String ksAppId = null;
        while (true) {
            // Repeated keys overwrite earlier values. For the two arrays, a repeat replaces the
            // whole list rather than appending to it.
            switch (jsonReader.p0(FIELD_NAMES)) {
                case 0:
                    id = (Integer) c_2.b.b(jsonReader, customScalarAdapters);
                    break;
                case 1:
                    name = (String) c_2.a.b(jsonReader, customScalarAdapters);
                    break;
                case 2:
                    logoImgUrl = (String) c_2.a.b(jsonReader, customScalarAdapters);
                    break;
                case 3:
                    isPartner = (Boolean) c_2.e.b(jsonReader, customScalarAdapters);
                    break;
                case 4:
                    partnerDesc = c_2.g.b(jsonReader, customScalarAdapters);
                    break;
                case 5:
                    description = c_2.g.b(jsonReader, customScalarAdapters);
                    break;
                case 6:
                    isLinkAccount = c_2.i.b(jsonReader, customScalarAdapters);
                    break;
                case 7:
                    accountBindingLink = c_2.g.b(jsonReader, customScalarAdapters);
                    break;
                case 8:
                    a_2 telneRaAdapter = c_2.b(RedirectInfoAdapter.INSTANCE, false);
                    // Items are stored as the objects the RedirectInfoAdapter-based adapter
                    // returns, in an untyped ArrayList. The s() after the loop mirrors the
                    // writer's s() that closes the array.
                    telneRaV2 = JsonListReader.readList(jsonReader);
                    while (jsonReader.hasNext()) {
                        telneRaV2.add(telneRaAdapter.b(jsonReader, customScalarAdapters));
                    }
                    jsonReader.s();
                    break;
                case 9:
                    yearRoundOffer = (YearRoundOffer) c_2.a(c_2.b(BannerAdapter.INSTANCE, false)).b(jsonReader, customScalarAdapters);
                    break;
                case 10:
                    a_2 categoryAdapter = c_2.a;
                    brandCategories = JsonListReader.readList(jsonReader);
                    while (jsonReader.hasNext()) {
                        brandCategories.add(categoryAdapter.b(jsonReader, customScalarAdapters));
                    }
                    jsonReader.s();
                    break;
                case 11:
                    ksAppId = c_2.g.b(jsonReader, customScalarAdapters);
                    break;
                default:
                    // id, name, logoImgUrl, isPartner and both lists go through l_2.c, and id and
                    // isPartner are then unboxed. partnerDesc, description, isLinkAccount,
                    // accountBindingLink, yearRoundOffer and ksAppId go into Detail as read, and
                    // are null when their keys are absent.
                    l_2.c(id);
                    int idValue = id.intValue();
                    l_2.c(name);
                    l_2.c(logoImgUrl);
                    l_2.c(isPartner);
                    boolean isPartnerValue = isPartner.booleanValue();
                    l_2.c(telneRaV2);
                    l_2.c(brandCategories);
                    // The argument order matches FIELD_NAMES, with telneRaV2 in the
                    // pointConversionV2 slot.
                    return new Detail(idValue, name, logoImgUrl, isPartnerValue, partnerDesc, description, isLinkAccount, accountBindingLink, telneRaV2, yearRoundOffer, brandCategories, ksAppId);
            }
        }
    }
}
