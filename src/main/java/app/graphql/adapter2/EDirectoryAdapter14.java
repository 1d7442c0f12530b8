/*
 * Converts BrandDetailPartnerStateData to and from JSON with a single "eDirectory" field.
 * ExploreBrandAdapter5 handles that field's body in both a and b. Method a passes the field name
 * and then the nested value. Method b reads until p0 returns something other than 0.
 */
package app.graphql.adapter2;

import app.graphql.BrandDetailPartnerStateQuery.BrandDetailEDirectory;
import app.graphql.BrandDetailPartnerStateQuery.BrandDetailPartnerStateData;
import app.util2.AppUtils;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import l4.d_2;
import l4.e_2;

public final class EDirectoryAdapter14 implements a_2 {
    public static final EDirectoryAdapter14 INSTANCE = new EDirectoryAdapter14();
    public static final List<String> RESPONSE_NAMES = AppUtils.singletonListOf("eDirectory");

    @Override
    public void a(e_2 jsonWriter, g_2 customScalarAdapters, Object value) throws IOException {
        BrandDetailPartnerStateData brandDetailPartnerStateData = (BrandDetailPartnerStateData) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(brandDetailPartnerStateData, "value");
        jsonWriter.E0("eDirectory");
        // Writing and reading both go through the same ExploreBrandAdapter5, so any change to how
        // this field's body is laid out is made in that adapter, not here.
        c_2.b(ExploreBrandAdapter5.INSTANCE, false).a(jsonWriter, customScalarAdapters, brandDetailPartnerStateData.eDirectory);
    }

    @Override
    public Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        BrandDetailEDirectory brandDetailEDirectory = null;
        // A repeated "eDirectory" key overwrites the earlier value. A response without it leaves
        // the local null, and the check below throws.
        while (jsonReader.p0(RESPONSE_NAMES) == 0) {
            brandDetailEDirectory = (BrandDetailEDirectory) c_2.b(ExploreBrandAdapter5.INSTANCE, false).b(jsonReader, customScalarAdapters);
        }
        Intrinsics.checkNotNull(brandDetailEDirectory);
        return new BrandDetailPartnerStateData(brandDetailEDirectory);
    }
}
