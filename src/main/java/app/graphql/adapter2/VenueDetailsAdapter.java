/*
 * Converts PribeZaQuery.Mall to and from twenty-one named fields. Reading fills one local per p0
 * index, using c_2.a, c_2.b, c_2.e and c_2.g for scalars. It maps the district string onto
 * District by rawValue, collects phases with JsonListReader and PhaseAdapter, and on any index
 * past 20 assembles the Mall. Writing follows RESPONSE_NAMES order, passes the next field's name
 * along to IntFieldWriter and BooleanFieldWriter, and writes district as its rawValue. movieUrl
 * and the three social URLs are the only fields read through c_2.g and the only ones not passed to
 * l_2.c.
 */
package app.graphql.adapter2;

import app.boolfield.BooleanFieldWriter;
import app.graphql.PribeZaQuery;
import app.graphql.type.District;
import app.intfield.IntFieldWriter;
import app.jsonlist.JsonListReader;
import df.n_2;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import i4.o_2;
import l4.d_2;
import l4.e_2;
import sf.l_2;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes PribeZaQuery.Mall, with one field for each entry of RESPONSE_NAMES.
 */
public final class VenueDetailsAdapter implements a_2 {
    public static final VenueDetailsAdapter INSTANCE = new VenueDetailsAdapter();
    /**
     * The position in this list is the case label in b, from 0 for "id" to 20 for "phases". Adding
     * or moving a name shifts every case after it.
     */
    public static final List<String> RESPONSE_NAMES = n_2.m(new String[]{"id", "name", "intro", "address", "district", "location",
            "openingHours", "logoUrl", "imageUrl", "movieUrl", "phone", "latitude", "longitude", "websiteUrl", "email",
            "serviceWebsiteUrl", "facebookUrl", "instagramUrl", "weiboUrl", "underLoyaltyProgram", "phases"});

    @Override
    public final Object b(d_2 reader, g_2 customScalarAdapters) throws IOException {
        l_2.f(reader, "reader");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        Integer id = null;
        String name = null;
        String intro = null;
        String address = null;
        District district = null;
        String location = null;
        String openingHours = null;
        String logoUrl = null;
        String imageUrl = null;
        String movieUrl = null;
        String phone = null;
        String latitude = null;
        String longitude = null;
        String websiteUrl = null;
        String email = null;
        String serviceWebsiteUrl = null;
        String facebookUrl = null;
        String instagramUrl = null;
        String weiboUrl = null;
        Boolean underLoyaltyProgram = null;
        ArrayList phases = null;
        while (true) {
            int index = reader.p0(RESPONSE_NAMES);
            // i is reset to 0 on every pass, so the district search in case 4 always starts at the
            // first enum constant.
            int i = 0;
            // Each case ends with continue and goes back to p0 for the next index. The loop exits
            // only through the return in default, or by an exception.
            switch (index) {
                case 0:
                    id = (Integer) c_2.b.b(reader, customScalarAdapters);
                    continue;
                case 1:
                    name = (String) c_2.a.b(reader, customScalarAdapters);
                    continue;
                case 2:
                    intro = (String) c_2.a.b(reader, customScalarAdapters);
                    continue;
                case 3:
                    address = (String) c_2.a.b(reader, customScalarAdapters);
                    continue;
                case 4: {
                    // Map the raw value to a District, falling back to UNKNOWN__
                    String rawValue = reader.nextString();
                    l_2.c(rawValue);
                    District[] districts = District.values();
                    int length = districts.length;
                    // This is a linear search over District.values() that compares rawValue with
                    // equals. For example, a string matching the third constant's rawValue stops
                    // the loop with i at 2, and district holds that constant.
                    while (true) {
                        if (i >= length) {
                            // district still holds the last constant tried at this point. Without
                            // this reset, a string that matched nothing would keep the final enum
                            // value instead of reaching the UNKNOWN__ fallback.
                            district = null;
                            break;
                        }
                        district = districts[i];
                        if (district.rawValue.equals(rawValue)) {
                            break;
                        }
                        i++;
                    }
                    if (district == null) {
                        district = District.UNKNOWN__;
                    }
                    continue;
                }
                case 5:
                    location = (String) c_2.a.b(reader, customScalarAdapters);
                    continue;
                case 6:
                    openingHours = (String) c_2.a.b(reader, customScalarAdapters);
                    continue;
                case 7:
                    logoUrl = (String) c_2.a.b(reader, customScalarAdapters);
                    continue;
                case 8:
                    imageUrl = (String) c_2.a.b(reader, customScalarAdapters);
                    continue;
                case 9:
                    movieUrl = c_2.g.b(reader, customScalarAdapters);
                    continue;
                case 10:
                    phone = (String) c_2.a.b(reader, customScalarAdapters);
                    continue;
                case 11:
                    latitude = (String) c_2.a.b(reader, customScalarAdapters);
                    continue;
                case 12:
                    longitude = (String) c_2.a.b(reader, customScalarAdapters);
                    continue;
                case 13:
                    websiteUrl = (String) c_2.a.b(reader, customScalarAdapters);
                    continue;
                case 14:
                    email = (String) c_2.a.b(reader, customScalarAdapters);
                    continue;
                case 15:
                    serviceWebsiteUrl = (String) c_2.a.b(reader, customScalarAdapters);
                    continue;
                case 16:
                    facebookUrl = c_2.g.b(reader, customScalarAdapters);
                    continue;
                case 17:
                    instagramUrl = c_2.g.b(reader, customScalarAdapters);
                    continue;
                case 18:
                    weiboUrl = c_2.g.b(reader, customScalarAdapters);
                    continue;
                case 19:
                    underLoyaltyProgram = (Boolean) c_2.e.b(reader, customScalarAdapters);
                    continue;
                case 20: {
                    a_2 phaseAdapter = c_2.b(PhaseAdapter.INSTANCE, false);
                    // readList starts the phases list. Elements are read by PhaseAdapter, wrapped
                    // by c_2.b with false, until hasNext is false, and then reader.s() runs before
                    // the loop continues.
                    phases = JsonListReader.readList(reader);
                    while (reader.hasNext()) {
                        phases.add(phaseAdapter.b(reader, customScalarAdapters));
                    }
                    reader.s();
                    continue;
                }
                default: {
                    l_2.c(id);
                    // id is auto-unboxed to int straight after l_2.c. A null id would throw
                    // NullPointerException here.
                    int idValue = id;
                    l_2.c(name);
                    l_2.c(intro);
                    l_2.c(address);
                    l_2.c(district);
                    l_2.c(location);
                    l_2.c(openingHours);
                    l_2.c(logoUrl);
                    l_2.c(imageUrl);
                    l_2.c(phone);
                    l_2.c(latitude);
                    l_2.c(longitude);
                    l_2.c(websiteUrl);
                    l_2.c(email);
                    l_2.c(serviceWebsiteUrl);
                    l_2.c(underLoyaltyProgram);
                    // underLoyaltyProgram is auto-unboxed to boolean after l_2.c, so a missing
                    // value would throw NullPointerException at this assignment.
                    boolean underLoyaltyProgramValue = underLoyaltyProgram;
                    l_2.c(phases);
                    // movieUrl, facebookUrl, instagramUrl and weiboUrl pass through without an
                    // l_2.c call, so they may be null in the Mall.
                    return new PribeZaQuery.Mall(idValue, name, intro, address, district, location, openingHours,
                            logoUrl, imageUrl, movieUrl, phone, latitude, longitude, websiteUrl, email, serviceWebsiteUrl,
                            facebookUrl, instagramUrl, weiboUrl, underLoyaltyProgramValue, phases);
                }
            }
        }
    }

    @Override
    public final void a(e_2 writer, g_2 customScalarAdapters, Object value) throws IOException {
        PribeZaQuery.Mall mall = (PribeZaQuery.Mall) value;
        l_2.f(writer, "writer");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        l_2.f(mall, "value");
        writer.E0("id");
        a_2 intAdapter = c_2.b;
        // No E0("name") call follows. "name" goes to IntFieldWriter with the id, and the name
        // value is written directly after it.
        IntFieldWriter.writeValueThenName(mall.id, intAdapter, writer, customScalarAdapters, "name");
        a_2 stringAdapter = c_2.a;
        stringAdapter.a(writer, customScalarAdapters, mall.name);
        writer.E0("intro");
        stringAdapter.a(writer, customScalarAdapters, mall.intro);
        writer.E0("address");
        stringAdapter.a(writer, customScalarAdapters, mall.address);
        writer.E0("district");
        // district is written as its rawValue through writer.a0. A string that matched no constant
        // on reading is therefore written back as UNKNOWN__'s rawValue, not as the original
        // string.
        writer.a0(mall.district.rawValue);
        writer.E0("location");
        stringAdapter.a(writer, customScalarAdapters, mall.location);
        writer.E0("openingHours");
        stringAdapter.a(writer, customScalarAdapters, mall.openingHours);
        writer.E0("logoUrl");
        stringAdapter.a(writer, customScalarAdapters, mall.logoUrl);
        writer.E0("imageUrl");
        stringAdapter.a(writer, customScalarAdapters, mall.imageUrl);
        writer.E0("movieUrl");
        // c_2.g is typed o_2<String> here. It handles movieUrl and the three social URLs, which
        // are the fields that b leaves unchecked.
        o_2<String> nullableStringAdapter = c_2.g;
        nullableStringAdapter.a(writer, customScalarAdapters, mall.movieUrl);
        writer.E0("phone");
        stringAdapter.a(writer, customScalarAdapters, mall.phone);
        writer.E0("latitude");
        stringAdapter.a(writer, customScalarAdapters, mall.latitude);
        writer.E0("longitude");
        stringAdapter.a(writer, customScalarAdapters, mall.longitude);
        writer.E0("websiteUrl");
        stringAdapter.a(writer, customScalarAdapters, mall.websiteUrl);
        writer.E0("email");
        stringAdapter.a(writer, customScalarAdapters, mall.email);
        writer.E0("serviceWebsiteUrl");
        stringAdapter.a(writer, customScalarAdapters, mall.serviceWebsiteUrl);
        writer.E0("facebookUrl");
        nullableStringAdapter.a(writer, customScalarAdapters, mall.facebookUrl);
        writer.E0("instagramUrl");
        nullableStringAdapter.a(writer, customScalarAdapters, mall.instagramUrl);
        writer.E0("weiboUrl");
        nullableStringAdapter.a(writer, customScalarAdapters, mall.weiboUrl);
        writer.E0("underLoyaltyProgram");
        a_2 booleanAdapter = c_2.e;
        // As with the id, this writer call also takes the next field name, "phases", so no
        // E0("phases") call appears before the list.
        BooleanFieldWriter.writeValueThenName(mall.underLoyaltyProgram, booleanAdapter, writer, customScalarAdapters, "phases");
        a_2 phaseAdapter = c_2.b(PhaseAdapter.INSTANCE, false);
        Iterable phases = mall.phases;
        // writer.u() and writer.s() enclose the phases. Each phase is written by the same
        // c_2.b-wrapped PhaseAdapter used in b, and an empty list still gets both calls.
        writer.u();
        for (Object phase : phases) {
            phaseAdapter.a(writer, customScalarAdapters, phase);
        }
        writer.s();
    }
}
