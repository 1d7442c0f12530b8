/*
 * Maps MyRewardRedemptionQRCodeMutation.MyReward. Its single required field, redemptionQrcode, is
 * a nested object handled by QrCodeAdapter. fromJson scans names until none remain and requires
 * that the field was seen. toJson writes just that pair, wrapping the nested value in its own
 * object while the caller supplies the outer braces.
 */
package app.graphql.adapter2;

import app.graphql.MyRewardRedemptionQRCodeMutation;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RedemptionQrcodeAdapter implements Adapter<MyRewardRedemptionQRCodeMutation.MyReward> {

    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("redemptionQrcode");

    public static final RedemptionQrcodeAdapter INSTANCE = new RedemptionQrcodeAdapter();

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, MyRewardRedemptionQRCodeMutation.MyReward value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("redemptionQrcode");
        // Adapters.obj adds the braces around the QR code object that QrCodeAdapter writes.
        Adapters.obj(QrCodeAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.redemptionQrcode);
    }

    @Override
    public MyRewardRedemptionQRCodeMutation.MyReward fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        MyRewardRedemptionQRCodeMutation.RedemptionQrcode redemptionQrcode = null;
        // Only redemptionQrcode selects index 0. Other names are skipped, and -1 at the end of the
        // object stops the loop. If the field appears twice, the last value wins.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            redemptionQrcode = (MyRewardRedemptionQRCodeMutation.RedemptionQrcode) Adapters.obj(QrCodeAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
        }
        // A response lacking redemptionQrcode throws NullPointerException here instead of
        // returning a MyReward with a null field.
        Intrinsics.checkNotNull(redemptionQrcode);
        return new MyRewardRedemptionQRCodeMutation.MyReward(redemptionQrcode);
    }
}
