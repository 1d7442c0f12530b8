/*
 * Converts between JSON and ShopDetailQuery.Shop, which holds a __typename string, a brand object
 * and a GqlShopFragment whose fields ShopAdapter handles. b reads the two named fields in a loop,
 * then hands the rest of the object to ShopAdapter.fromJson on the same reader. a writes the two
 * fields in NAMES order, then the fragment through ShopAdapter.toJson. Brand goes through
 * MemberIdentityAdapter wrapped by c_2.b with false and then by c_2.a, and reading and writing use
 * the same wrapping.
 */
package app.graphql.adapter2;

import app.graphql.ShopDetailQuery;
import app.shop.GqlShopFragment;
import app.shop.ShopAdapter;
import df.n_2;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.List;
import l4.d_2;
import l4.e_2;
import sf.l_2;

public final class BrandAdapter2 implements a_2 {
    public static final BrandAdapter2 INSTANCE = new BrandAdapter2();

    @Override // i4.a_2
    public final Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        l_2.f(jsonReader, "reader");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        ShopDetailQuery.Brand brand = null;
        String str = null;
        while (true) {
            int p0 = jsonReader.p0(NAMES);
            if (p0 == 0) {
                str = (String) c_2.a.b(jsonReader, customScalarAdapters);
            } else if (p0 != 1) {
                // Any p0 result other than 0 or 1 ends the named-field loop. jsonReader.q() runs
                // before ShopAdapter.fromJson reads the fragment from that same reader. Only str
                // goes through l_2.c; brand is passed as read, and stays null if p0 never returned
                // 1.
                jsonReader.q();
                GqlShopFragment fromJson = ShopAdapter.fromJson(jsonReader, customScalarAdapters);
                l_2.c(str);
                return new ShopDetailQuery.Shop(str, brand, fromJson);
            } else {
                brand = (ShopDetailQuery.Brand) c_2.a(c_2.b(MemberIdentityAdapter.INSTANCE, false)).b(jsonReader, customScalarAdapters);
            }
        }
    }

    @Override // i4.a_2
    public final void a(e_2 jsonWriter, g_2 customScalarAdapters, Object obj) throws IOException {
        ShopDetailQuery.Shop shop = (ShopDetailQuery.Shop) obj;
        l_2.f(jsonWriter, "writer");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        l_2.f(shop, "value");
        jsonWriter.E0("__typename");
        c_2.a.a(jsonWriter, customScalarAdapters, shop.typename);
        jsonWriter.E0("brand");
        c_2.a(c_2.b(MemberIdentityAdapter.INSTANCE, false)).a(jsonWriter, customScalarAdapters, shop.brand);
        List<String> list = ShopAdapter.RESPONSE_FIELDS;
        ShopAdapter.toJson(jsonWriter, customScalarAdapters, shop.gqlShopFragment);
    }

    public static final List<String> NAMES = n_2.m(new String[]{"__typename", "brand"});
}
