/*
 * Converts a PIN-verification result, made of a remaining-attempt count and a status enum, to and
 * from JSON. toJson writes the count and then the status as its raw string. fromJson reads both
 * names in any order, maps the status string to a VerifyPinStatus constant with an UNKNOWN__
 * fallback, and requires both fields.
 */
package app.graphql.adapter2;

import app.gql.input.VerifyPinStatus;
import app.graphql.VerifyPinForBiometricMutation;
import df.Lists;
import i4.Adapter;
import i4.Adapters;
import i4.CustomScalarAdapters;
import java.io.IOException;
import java.util.List;
import l4.JsonReader;
import l4.JsonWriter;
import D5.HashUtils;
import sf.Intrinsics;

public final class RemainingAttemptsAdapter implements Adapter<VerifyPinForBiometricMutation.VerifyPin> {
    public static final RemainingAttemptsAdapter INSTANCE = new RemainingAttemptsAdapter();
    public static final List<String> FIELD_NAMES = Lists.listOf(new String[]{"remainingAttempts", "status"});

    @Override // i4.Adapter
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, VerifyPinForBiometricMutation.VerifyPin value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("remainingAttempts");
        // This writes the count and then the key "status", so only the raw enum string follows.
        HashUtils.writeThenName(value.remainingAttempts, Adapters.IntAdapter, writer, customScalarAdapters, "status");
        writer.value(value.status.rawValue);
    }

    @Override // i4.Adapter
    public VerifyPinForBiometricMutation.VerifyPin fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Integer num = null;
        VerifyPinStatus verifyPinStatus = null;
        while (true) {
            // Index 0 is remainingAttempts and 1 is status; any other result breaks out.
            int selectName = reader.selectName(FIELD_NAMES);
            if (selectName != 0) {
                if (selectName != 1) {
                    break;
                }
                String nextString = reader.nextString();
                // A null string is rejected here. Without this check it would match no constant
                // and become UNKNOWN__.
                Intrinsics.checkNotNull(nextString);
                // Raw values without a matching constant map to UNKNOWN__.
                verifyPinStatus = null;
                for (VerifyPinStatus candidate : VerifyPinStatus.values()) {
                    if (candidate.rawValue.equals(nextString)) {
                        verifyPinStatus = candidate;
                        break;
                    }
                }
                if (verifyPinStatus == null) {
                    verifyPinStatus = VerifyPinStatus.UNKNOWN__;
                }
            } else {
                num = Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
            }
        }
        // Both fields are required, and the constructor follows FIELD_NAMES order. For example,
        // remainingAttempts 2 with a status string that matches no constant gives VerifyPin(2,
        // UNKNOWN__).
        Intrinsics.checkNotNull(num);
        int intValue = num.intValue();
        Intrinsics.checkNotNull(verifyPinStatus);
        return new VerifyPinForBiometricMutation.VerifyPin(intValue, verifyPinStatus);
    }
}
