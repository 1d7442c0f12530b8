/*
 * Reads and writes the convertWelmeVo mutation result. It is a flat object with two strings,
 * convertId and qrcode, and two ints, remainingValidSeconds and welmeVo. fromJson loops over the
 * names, fills one local per field, and builds the model only after the object has no listed names
 * left. toJson writes the four pairs in RESPONSE_NAMES order, using HashUtils.writeIntAndName for
 * the two int fields.
 */
package app.graphql.adapter2;

import app.graphql.ConvertWelmeVoMutation;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import util.HashUtils;

/**
 * Maps the convertWelmeVo mutation result. convertId, remainingValidSeconds, welmeVo and
 * qrcode are all required.
 */
public final class ConvertResultAdapter implements Adapter<ConvertWelmeVoMutation.ConvertWelmeVo> {

    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("convertId", "remainingValidSeconds", "welmeVo", "qrcode");

    public static final ConvertResultAdapter INSTANCE = new ConvertResultAdapter();

    @Override
    public ConvertWelmeVoMutation.ConvertWelmeVo fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String str = null;
        Integer num = null;
        Integer num2 = null;
        String str2 = null;
        while (true) {
            // Indexes 0 to 3 follow RESPONSE_NAMES. Any other result, including -1 at the end of
            // the object, falls through to the build branch. A field that appears twice keeps its
            // last value.
            int selectName = reader.selectName(RESPONSE_NAMES);
            if (selectName == 0) {
                str = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (selectName == 1) {
                num = (Integer) Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
            } else if (selectName == 2) {
                num2 = (Integer) Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
            } else if (selectName != 3) {
                // All four fields are required. A missing field leaves its local null, and the
                // matching check throws NullPointerException.
                Intrinsics.checkNotNull(str);
                Intrinsics.checkNotNull(num);
                int intValue = num.intValue();
                Intrinsics.checkNotNull(num2);
                int intValue2 = num2.intValue();
                Intrinsics.checkNotNull(str2);
                // The constructor takes the two ints first and then convertId and qrcode, so its
                // argument order differs from RESPONSE_NAMES. If either side changes, this call
                // must change with it.
                return new ConvertWelmeVoMutation.ConvertWelmeVo(intValue, intValue2, str, str2);
            } else {
                str2 = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ConvertWelmeVoMutation.ConvertWelmeVo value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("convertId");
        // This string adapter is kept in a local so it can be reused for the qrcode value on the
        // last line.
        Adapter<String> responseAdapter = Adapters.StringAdapter;
        responseAdapter.toJson(writer, customScalarAdapters, value.convertId);
        writer.name("remainingValidSeconds");
        // The int adapter is passed to the helper for both int fields. No separate name call comes
        // before welmeVo's value, because that name is handed to the helper.
        Adapter<Integer> responseAdapter2 = Adapters.IntAdapter;
        // writes the int value, then the name of the following field
        HashUtils.writeIntAndName(value.remainingValidSeconds, responseAdapter2, writer, customScalarAdapters, "welmeVo");
        // Writes welmeVo's value and then the qrcode name, so the next line supplies only
        // qrcode's value.
        HashUtils.writeIntAndName(value.welmeVo, responseAdapter2, writer, customScalarAdapters, "qrcode");
        responseAdapter.toJson(writer, customScalarAdapters, value.qrcode);
    }
}
