/*
 * Converts RedemptionQrcode to and from JSON with "expiredTime" and "qrcode". expiredTime is a
 * Long handled through c_2.a(c_2.d) on both sides, and qrcode is a string handled through c_2.a.
 * Reading accepts either order and returns when p0 gives neither 0 nor 1.
 */
package app.graphql.adapter2;

import app.graphql.MyRewardRedemptionQRCodeMutation.RedemptionQrcode;
import collect.Lists;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import l4.d_2;
import l4.e_2;

public final class QrCodeAdapter implements a_2 {
    public static final QrCodeAdapter INSTANCE = new QrCodeAdapter();
    public static final List<String> RESPONSE_NAMES = Lists.of(
            "expiredTime",
            "qrcode"
    );

    @Override
    public void a(e_2 jsonWriter, g_2 customScalarAdapters, Object value) throws IOException {
        RedemptionQrcode redemptionQrcode = (RedemptionQrcode) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(redemptionQrcode, "value");
        jsonWriter.E0("expiredTime");
        // The writer here and the reader in b both wrap c_2.d with c_2.a for this field, so the
        // two sides treat its value the same way.
        c_2.a(c_2.d).a(jsonWriter, customScalarAdapters, redemptionQrcode.expiredTime);
        jsonWriter.E0("qrcode");
        c_2.a.a(jsonWriter, customScalarAdapters, redemptionQrcode.qrcode);
    }

    @Override
    public Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String str = null;
        Long l = null;
        while (true) {
            int selectName = jsonReader.p0(RESPONSE_NAMES);
            if (selectName == 0) {
                l = (Long) c_2.a(c_2.d).b(jsonReader, customScalarAdapters);
            } else if (selectName != 1) {
                Intrinsics.checkNotNull(str);
                return new RedemptionQrcode(l, str);
            } else {
                str = (String) c_2.a.b(jsonReader, customScalarAdapters);
            }
        }
    }
}
