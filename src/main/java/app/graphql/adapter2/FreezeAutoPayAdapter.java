/*
 * Maps the car park auto-pay status object, whose single field is the freezeAutoPay enum, to and
 * from JSON. toJson writes the enum's rawValue string. fromJson reads that string back and looks
 * it up among the AutoPayFreezeStatus constants.
 */
package app.graphql.adapter2;

import app.gql.input.AutoPayFreezeStatus;
import app.graphql.SuperChargeTutorialQuery.CarParkAutoPayStatus;
import i4.Adapter;
import i4.CustomScalarAdapters;
import java.io.IOException;
import java.util.List;
import l4.JsonReader;
import l4.JsonWriter;
import sf.Intrinsics;

public final class FreezeAutoPayAdapter implements Adapter {

    public static final FreezeAutoPayAdapter INSTANCE = new FreezeAutoPayAdapter();

    public static final List<String> RESPONSE_NAMES = E6.b_2.f("freezeAutoPay");

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object o) throws IOException {
        CarParkAutoPayStatus carParkAutoPayStatus = (CarParkAutoPayStatus) o;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(carParkAutoPayStatus, "value");
        writer.name("freezeAutoPay");
        // The enum goes out as its rawValue text, the same string fromJson compares against, so a
        // value written here reads back as the same constant.
        writer.value(carParkAutoPayStatus.freezeAutoPay.rawValue);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        AutoPayFreezeStatus autoPayFreezeStatus;
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        AutoPayFreezeStatus autoPayFreezeStatus2 = null;
        while (true) {
            if (reader.selectName(RESPONSE_NAMES) == 0) {
                String nextString = reader.nextString();
                Intrinsics.checkNotNull(nextString);

                // Linear scan over every constant that stops at the first whose rawValue equals
                // the input. With, for example, three constants and no match, i climbs to 3, the
                // guard fires and the result is set to null.
                AutoPayFreezeStatus[] values = AutoPayFreezeStatus.values();
                int length = values.length;
                int i = 0;
                while (true) {
                    if (i >= length) {
                        autoPayFreezeStatus = null;
                        break;
                    }
                    autoPayFreezeStatus = values[i];
                    if (autoPayFreezeStatus.rawValue.equals(nextString)) {
                        break;
                    }
                    i++;
                }
                // Raw values without a matching constant map to UNKNOWN__
                if (autoPayFreezeStatus == null) {
                    autoPayFreezeStatus = AutoPayFreezeStatus.UNKNOWN__;
                }
                autoPayFreezeStatus2 = autoPayFreezeStatus;
            } else {
                // If freezeAutoPay never appeared, the field is still null and fails this check. A
                // string that was seen but not recognized has already become UNKNOWN__.
                Intrinsics.checkNotNull(autoPayFreezeStatus2);
                return new CarParkAutoPayStatus(autoPayFreezeStatus2);
            }
        }
    }
}
