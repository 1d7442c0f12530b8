/*
 * Converts QuabeMexDetailQuery.Detail to and from a keyed object. Method a emits every key in
 * fieldNames order, each followed by its value through a scalar adapter. It ends with the phases
 * array, whose elements go one by one through BuildingAdapter between writer.u() and writer.s().
 * Method b accepts keys in any order, stores each into the local chosen by the p0 index, and
 * builds the Detail when p0 returns an index outside 0 to 16. The class has no instance fields;
 * all parsing state lives in the locals of b.
 */
package app.graphql.adapter2;

import app.graphql.QuabeMexDetailQuery;
import app.json.JsonListReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Maps QuabeMexDetailQuery.Detail, which has sixteen scalar fields plus the "phases" list of
 * BuildingAdapter objects. Writing and reading use the same field order.
 */
public final class ShopInfoAdapter implements i4.a_2
{
    public static final ShopInfoAdapter instance = new ShopInfoAdapter();
    /**
     * The seventeen names are indexed 0 to 16, and the case labels in b are these positions.
     * Inserting or reordering a name therefore shifts every case after it.
     */
    public static final List<String> fieldNames = df.n_2.m(new String[]{"id", "name", "intro", "address", "latitude", "longitude", "openingHours", "logoUrl", "imageUrl", "phone", "websiteUrl", "email", "serviceWebsiteUrl", "facebookUrl", "instagramUrl", "weiboUrl", "phases"});

    @Override
    public final void a(l4.e_2 writer, i4.g_2 customScalarAdapters, Object value) throws IOException 
    {
        QuabeMexDetailQuery.Detail detail = (QuabeMexDetailQuery.Detail) value;

        sf.l_2.f(writer, "writer");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        sf.l_2.f(detail, "value");

        writer.E0("id");
        // id is a primitive int on Detail, boxed with Integer.valueOf for i4.c_2.b. Method b
        // reverses this with an Integer cast and intValue().
        i4.c_2.b.a(writer, customScalarAdapters, Integer.valueOf(detail.id));

        writer.E0("name");
        i4.c_2.a.a(writer, customScalarAdapters, detail.name);

        writer.E0("intro");
        i4.c_2.a.a(writer, customScalarAdapters, detail.intro);

        writer.E0("address");
        i4.c_2.a.a(writer, customScalarAdapters, detail.address);

        // latitude and longitude go through i4.c_2.a and are cast to String on read, like the
        // other text fields, not handled as numbers.
        writer.E0("latitude");
        i4.c_2.a.a(writer, customScalarAdapters, detail.latitude);

        writer.E0("longitude");
        i4.c_2.a.a(writer, customScalarAdapters, detail.longitude);

        writer.E0("openingHours");
        i4.c_2.a.a(writer, customScalarAdapters, detail.openingHours);

        writer.E0("logoUrl");
        i4.c_2.a.a(writer, customScalarAdapters, detail.logoUrl);

        writer.E0("imageUrl");
        i4.c_2.a.a(writer, customScalarAdapters, detail.imageUrl);

        writer.E0("phone");
        i4.c_2.a.a(writer, customScalarAdapters, detail.phone);

        writer.E0("websiteUrl");
        i4.c_2.a.a(writer, customScalarAdapters, detail.websiteUrl);

        writer.E0("email");
        i4.c_2.a.a(writer, customScalarAdapters, detail.email);

        writer.E0("serviceWebsiteUrl");
        i4.c_2.a.a(writer, customScalarAdapters, detail.serviceWebsiteUrl);

        // The three social URLs, facebookUrl, instagramUrl and weiboUrl, go through i4.c_2.g
        // rather than i4.c_2.a, and b reads them back the same way. Keep both sides in step if one
        // changes.
        writer.E0("facebookUrl");
        i4.c_2.g.a(writer, customScalarAdapters, detail.facebookUrl);

        writer.E0("instagramUrl");
        i4.c_2.g.a(writer, customScalarAdapters, detail.instagramUrl);

        writer.E0("weiboUrl");
        i4.c_2.g.a(writer, customScalarAdapters, detail.weiboUrl);

        writer.E0("phases");
        // phaseAdapter is built once outside the loop and reused for every element. Its false flag
        // matches the one b uses for case 16.
        i4.a_2 phaseAdapter = i4.c_2.b(BuildingAdapter.INSTANCE, false);
        Iterable phases = detail.phases;
        writer.u();
        for (Object phase : phases) {
            phaseAdapter.a(writer, customScalarAdapters, phase);
        }
        writer.s();
    }

    @Override
    public final Object b(l4.d_2 reader, i4.g_2 customScalarAdapters) throws IOException 
    {
        // Every local starts null and is set only when p0 returns its index. A repeated key
        // overwrites the earlier value.
        Integer id = null;
        String name = null;
        String intro = null;
        String address = null;
        String latitude = null;
        String longitude = null;
        String openingHours = null;
        String logoUrl = null;
        String imageUrl = null;
        String phone = null;
        String websiteUrl = null;
        String email = null;
        String serviceWebsiteUrl = null;
        String facebookUrl = null;
        String instagramUrl = null;
        String weiboUrl = null;
        ArrayList phases = null;

        sf.l_2.f(reader, "reader");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");

        while (true)
        {
            // Example: if p0 returns 1, then 0, then a value outside 0 to 16, name is stored
            // first, then id, and the third result sends control to the default branch.
            switch (reader.p0(fieldNames)) 
            {
                case 0:
                    id = (Integer) i4.c_2.b.b(reader, customScalarAdapters);
                    break;
                
                case 1:
                    name = (String) i4.c_2.a.b(reader, customScalarAdapters);
                    break;
                
                case 2:
                    intro = (String) i4.c_2.a.b(reader, customScalarAdapters);
                    break;
                
                case 3:
                    address = (String) i4.c_2.a.b(reader, customScalarAdapters);
                    break;
                
                case 4:
                    latitude = (String) i4.c_2.a.b(reader, customScalarAdapters);
                    break;
                
                case 5:
                    longitude = (String) i4.c_2.a.b(reader, customScalarAdapters);
                    break;
                
                case 6:
                    openingHours = (String) i4.c_2.a.b(reader, customScalarAdapters);
                    break;
                
                case 7:
                    logoUrl = (String) i4.c_2.a.b(reader, customScalarAdapters);
                    break;
                
                case 8:
                    imageUrl = (String) i4.c_2.a.b(reader, customScalarAdapters);
                    break;
                
                case 9:
                    phone = (String) i4.c_2.a.b(reader, customScalarAdapters);
                    break;
                
                case 10:
                    websiteUrl = (String) i4.c_2.a.b(reader, customScalarAdapters);
                    break;
                
                case 11:
                    email = (String) i4.c_2.a.b(reader, customScalarAdapters);
                    break;
                
                case 12:
                    serviceWebsiteUrl = (String) i4.c_2.a.b(reader, customScalarAdapters);
                    break;
                
                case 13:
                    facebookUrl = (String) i4.c_2.g.b(reader, customScalarAdapters);
                    break;
                
                case 14:
                    instagramUrl = (String) i4.c_2.g.b(reader, customScalarAdapters);
                    break;
                
                case 15:
                    weiboUrl = (String) i4.c_2.g.b(reader, customScalarAdapters);
                    break;
                
                case 16:
                {
                    i4.a_2 childAdapter = i4.c_2.b(BuildingAdapter.INSTANCE, false);
                    // readList supplies the list, and elements are appended in stream order while
                    // hasNext is true. phases then takes the filled list, and reader.s() is called
                    // after the last element.
                    ArrayList array = JsonListReader.readList(reader);
                    while (reader.hasNext())
                    {
                        array.add(childAdapter.b(reader, customScalarAdapters));
                    }
                    phases = array;
                    reader.s();
                    break;
                }
                
                // facebookUrl, instagramUrl and weiboUrl are the only locals not passed to
                // sf.l_2.c here. The other thirteen scalars and phases are all passed.
                default:
                    sf.l_2.c(id);
                    sf.l_2.c(name);
                    sf.l_2.c(intro);
                    sf.l_2.c(address);
                    sf.l_2.c(latitude);
                    sf.l_2.c(longitude);
                    sf.l_2.c(openingHours);
                    sf.l_2.c(logoUrl);
                    sf.l_2.c(imageUrl);
                    sf.l_2.c(phone);
                    sf.l_2.c(websiteUrl);
                    sf.l_2.c(email);
                    sf.l_2.c(serviceWebsiteUrl);
                    sf.l_2.c(phases);
                    // id.intValue() unboxes the value for Detail's primitive id. The arguments
                    // follow fieldNames order, with phases last.
                    return new QuabeMexDetailQuery.Detail(id.intValue(), name, intro, address, latitude, longitude, openingHours, logoUrl, imageUrl, phone, websiteUrl, email, serviceWebsiteUrl, facebookUrl, instagramUrl, weiboUrl, phases);
            }
        }
    }

}
