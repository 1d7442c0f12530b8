/*
 * Converts MyBookmarkShopListQuery.Item to and from fifteen fields, from contactNumber to floor,
 * in the order RESPONSE_NAMES lists them. Writing passes each name to the writer and then sends
 * its value through the matching adapter. That is c_2.a for plain strings, c_2.h for
 * eatEasyRestaurantId, c_2.b for id and c_2.e for isFeatured. The two category lists use
 * k3_2-wrapped string adapters, ticketType uses TypeEnumAdapter, and mall and floor use
 * NameDataAdapter and PhaseNameAdapter. Reading switches on the index of each incoming field and
 * stores it in a local. On any index outside 0 to 14 it checks the required values and builds the
 * Item.
 */
package app.graphql.adapter2;

import app.graphql.MyBookmarkShopListQuery;
import app.graphql.adapter.TypeEnumAdapter;
import app.gql.input.CategoryDto;
import df.n_2;
import helper.Adapter;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.List;
import K5.k3_2;
import l4.d_2;
import l4.e_2;
import sf.l_2;
import support.HashUtils;

public final class ShopAdapter5 implements a_2 {
    public static final ShopAdapter5 INSTANCE = new ShopAdapter5();
    public static final List<String> RESPONSE_NAMES;

    @Override
    public final void a(e_2 writer, g_2 customScalarAdapters, Object obj) throws IOException {
        MyBookmarkShopListQuery.Item item = (MyBookmarkShopListQuery.Item) obj;
        l_2.f(writer, "writer");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        l_2.f(item, "value");
        writer.E0("contactNumber");
        // This one adapter instance is reused for every plain string field and as the element
        // adapter of both category lists.
        a_2 nullableStringAdapter = c_2.a;
        nullableStringAdapter.a(writer, customScalarAdapters, item.contactNumber);
        writer.E0("eatEasyRestaurantId");
        c_2.h.a(writer, customScalarAdapters, item.eatEasyRestaurantId);
        writer.E0("id");
        a_2 intAdapter = c_2.b;
        // each helper writes the value, then the name of the next field
        HashUtils.writeValueAndName(item.id, intAdapter, writer, customScalarAdapters, "isFeatured");
        // The helper call for isFeatured already passes location's name, so location's value
        // follows directly with no separate name call.
        a_2 booleanAdapter = c_2.e;
        Adapter.writeValueAndName(item.isFeatured, booleanAdapter, writer, customScalarAdapters, "location");
        nullableStringAdapter.a(writer, customScalarAdapters, item.location);
        writer.E0("logoImgUrl");
        nullableStringAdapter.a(writer, customScalarAdapters, item.logoImgUrl);
        writer.E0("megaImgUrl");
        nullableStringAdapter.a(writer, customScalarAdapters, item.megaImgUrl);
        writer.E0("name");
        nullableStringAdapter.a(writer, customScalarAdapters, item.name);
        writer.E0("openingHours");
        nullableStringAdapter.a(writer, customScalarAdapters, item.openingHours);
        writer.E0("shopMainCategories");
        // Each category list is written with a fresh k3_2 around the string adapter, wrapped again
        // by c_2.a; cases 9 and 11 of the read side build the same chain.
        c_2.a(new k3_2(nullableStringAdapter)).a(writer, customScalarAdapters, item.shopMainCategories);
        writer.E0("shopNo");
        nullableStringAdapter.a(writer, customScalarAdapters, item.shopNo);
        writer.E0("shopSubCategories");
        c_2.a(new k3_2(nullableStringAdapter)).a(writer, customScalarAdapters, item.shopSubCategories);
        writer.E0("ticketType");
        // ticketType is wrapped by c_2.a around TypeEnumAdapter, matching case 12 of the read
        // side.
        c_2.a(TypeEnumAdapter.INSTANCE).a(writer, customScalarAdapters, item.ticketType);
        writer.E0("mall");
        // mall and floor go through c_2.b with false, the same call the read side makes in cases
        // 13 and 14.
        c_2.b(NameDataAdapter.INSTANCE, false).a(writer, customScalarAdapters, item.mall);
        writer.E0("floor");
        c_2.b(PhaseNameAdapter.INSTANCE, false).a(writer, customScalarAdapters, item.floor);
    }

    @Override
    public final Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        l_2.f(jsonReader, "reader");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        // obj collects id (index 2) and obj2 collects isFeatured (index 3); both are unboxed to
        // primitives before construction.
        Integer obj = null;
        Boolean obj2 = null;
        String contactNumber = null;
        Integer eatEasyRestaurantId = null;
        String location = null;
        String logoImgUrl = null;
        String megaImgUrl = null;
        String name = null;
        String openingHours = null;
        // list collects shopMainCategories (index 9).
        List list = null;
        String shopNo = null;
        List shopSubCategories = null;
        CategoryDto ticketType = null;
        MyBookmarkShopListQuery.Mall mall = null;
        MyBookmarkShopListQuery.Floor floor = null;
        while (true) {
            // Each case reads one field and continues the loop; any index outside 0 to 14 falls to
            // default, so input order does not matter and a repeated field keeps its last value.
            switch (jsonReader.p0(RESPONSE_NAMES)) {
                case 0:
                    contactNumber = (String) c_2.a.b(jsonReader, customScalarAdapters);
                    continue;
                case 1:
                    eatEasyRestaurantId = (Integer) c_2.h.b(jsonReader, customScalarAdapters);
                    continue;
                case 2:
                    obj = (Integer) c_2.b.b(jsonReader, customScalarAdapters);
                    continue;
                case 3:
                    obj2 = (Boolean) c_2.e.b(jsonReader, customScalarAdapters);
                    continue;
                case 4:
                    location = (String) c_2.a.b(jsonReader, customScalarAdapters);
                    continue;
                case 5:
                    logoImgUrl = (String) c_2.a.b(jsonReader, customScalarAdapters);
                    continue;
                case 6:
                    megaImgUrl = (String) c_2.a.b(jsonReader, customScalarAdapters);
                    continue;
                case 7:
                    name = (String) c_2.a.b(jsonReader, customScalarAdapters);
                    continue;
                case 8:
                    openingHours = (String) c_2.a.b(jsonReader, customScalarAdapters);
                    continue;
                case 9:
                    a_2 nullableStringAdapter = c_2.a;
                    list = (List) c_2.a(new k3_2(nullableStringAdapter)).b(jsonReader, customScalarAdapters);
                    continue;
                case 10:
                    shopNo = (String) c_2.a.b(jsonReader, customScalarAdapters);
                    continue;
                case 11:
                    a_2 nullableStringAdapter2 = c_2.a;
                    shopSubCategories = (List) c_2.a(new k3_2(nullableStringAdapter2)).b(jsonReader, customScalarAdapters);
                    continue;
                case 12:
                    ticketType = (CategoryDto) c_2.a(TypeEnumAdapter.INSTANCE).b(jsonReader, customScalarAdapters);
                    continue;
                case 13:
                    mall = (MyBookmarkShopListQuery.Mall) c_2.b(NameDataAdapter.INSTANCE, false).b(jsonReader, customScalarAdapters);
                    continue;
                case 14:
                    floor = (MyBookmarkShopListQuery.Floor) c_2.b(PhaseNameAdapter.INSTANCE, false).b(jsonReader, customScalarAdapters);
                    continue;
                default:
                    // eatEasyRestaurantId, list, shopSubCategories and ticketType skip l_2.c and
                    // may reach the constructor as null; every other field goes through it first.
                    l_2.c(contactNumber);
                    l_2.c(obj);
                    // Assigning obj and obj2 to primitives unboxes them, which throws
                    // NullPointerException if either is still null at this point.
                    int anInt = obj;
                    l_2.c(obj2);
                    boolean booleanValue = obj2;
                    l_2.c(location);
                    l_2.c(logoImgUrl);
                    l_2.c(megaImgUrl);
                    l_2.c(name);
                    l_2.c(openingHours);
                    l_2.c(shopNo);
                    l_2.c(mall);
                    l_2.c(floor);
                    return new MyBookmarkShopListQuery.Item(contactNumber, eatEasyRestaurantId, anInt, booleanValue, location, logoImgUrl, megaImgUrl, name, openingHours, list, shopNo, shopSubCategories, ticketType, mall, floor);
            }
        }
    }

    static {
        // Positions 0 to 14 here are the case labels in b; inserting a name anywhere shifts every
        // later case.
        List<String> listOf = n_2.m(new String[]{"contactNumber", "eatEasyRestaurantId", "id", "isFeatured", "location", "logoImgUrl", "megaImgUrl", "name", "openingHours", "shopMainCategories", "shopNo", "shopSubCategories", "ticketType", "mall", "floor"});
        RESPONSE_NAMES = listOf;
    }
}
