/*
 * Converts a ShopDetailQuery.Brand to and from three keys: id, cast to Integer; name, cast to
 * String; and yearRoundOffer, handled by BannerAdapter2 under an extra i4.c_2.a wrapping. b takes
 * the keys in any order and builds the Brand when reader.p0 returns anything but 0, 1 or 2. id and
 * name are checked as required; yearRoundOffer is passed on as read and may be null. a writes all
 * three in key order.
 */
package app.graphql.adapter2;

import app.graphql.ShopDetailQuery;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import serial.FieldWriter;

public final class MemberIdentityAdapter implements i4.a_2 {
    public static final MemberIdentityAdapter INSTANCE = new MemberIdentityAdapter();
    /**
     * b's branch numbers follow this order: id 0, name 1, yearRoundOffer 2.
     */
    public static final List<String> RESPONSE_KEYS = df.n_2.m(new String[]{"id", "name", "yearRoundOffer"});

    @Override
    public final Object b(l4.d_2 reader, i4.g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Integer num = null;
        String string = null;
        ShopDetailQuery.YearRoundOffer yearRoundOffer = null;
        while (true) {
            int iSelectName = reader.p0(RESPONSE_KEYS);
            if (iSelectName == 0) {
                // The boxed id is unboxed only at the end, after its null check, so a missing id
                // throws there instead of at intValue.
                num = (Integer) i4.c_2.b.b(reader, customScalarAdapters);
            } else if (iSelectName == 1) {
                string = (String) i4.c_2.a.b(reader, customScalarAdapters);
            } else {
                // Any value outside 0 to 2 ends the object. id and name must be present, but
                // yearRoundOffer has no check, so an absent key leaves it null in the Brand.
                if (iSelectName != 2) {
                    Intrinsics.checkNotNull(num);
                    int iIntValue = num.intValue();
                    Intrinsics.checkNotNull(string);
                    return new ShopDetailQuery.Brand(iIntValue, string, yearRoundOffer);
                }
                // Repeated keys overwrite earlier values here and in the other branches.
                yearRoundOffer = (ShopDetailQuery.YearRoundOffer) i4.c_2.a(i4.c_2.b(BannerAdapter2.INSTANCE, false)).b(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void a(l4.e_2 writer, i4.g_2 customScalarAdapters, Object obj) throws IOException {
        ShopDetailQuery.Brand value = (ShopDetailQuery.Brand) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.E0("id");
        i4.a_2 intAdapter = i4.c_2.b;
        // writes the int value, then the name of the next field
        FieldWriter.writeIntThenName(value.id, intAdapter, writer, customScalarAdapters, "name");
        // The name key was already written by the previous call, so only the string value follows;
        // a field inserted between id and name would need a different last argument there.
        i4.c_2.a.a(writer, customScalarAdapters, value.name);
        writer.E0("yearRoundOffer");
        // Written with the same double wrapping b reads with, so a null yearRoundOffer is handled
        // the same way on both sides.
        i4.c_2.a(i4.c_2.b(BannerAdapter2.INSTANCE, false)).a(writer, customScalarAdapters, value.yearRoundOffer);
    }
}
