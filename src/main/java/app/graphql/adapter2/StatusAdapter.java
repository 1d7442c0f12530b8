/*
 * Converts CheckWelmeVoRedeemStatusQuery.CheckRedeemStatus, whose single required field, status,
 * is a CheckRedeemStatusValue enum carried in JSON as its rawValue string. toJson writes that raw
 * string directly. fromJson reads the string and scans the enum constants for a matching raw
 * value.
 */
package app.graphql.adapter2;

import app.gql.input.CheckRedeemStatusValue;
import app.graphql.CheckWelmeVoRedeemStatusQuery;
import app.util2.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class StatusAdapter implements Adapter {

    public static final StatusAdapter INSTANCE = new StatusAdapter();
    public static final List<String> RESPONSE_NAMES = AppUtils.singletonListOf("status");

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        CheckWelmeVoRedeemStatusQuery.CheckRedeemStatus checkRedeemStatus = (CheckWelmeVoRedeemStatusQuery.CheckRedeemStatus) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(checkRedeemStatus, "value");
        jsonWriter.name("status");
        // Writing rawValue lets the lookup in fromJson map the string back to the same constant.
        jsonWriter.value(checkRedeemStatus.status.rawValue);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        CheckRedeemStatusValue checkRedeemStatusValue = null;
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            // A null string fails the check below instead of becoming an unknown status.
            String nextString = jsonReader.nextString();
            Intrinsics.checkNotNull(nextString);
            CheckRedeemStatusValue.Companion.getClass();
            CheckRedeemStatusValue[] values = CheckRedeemStatusValue.values();
            int length = values.length;
            int i = 0;
            // This is a linear scan. If the string equals the first constant's rawValue, the loop
            // breaks at i 0. With no match, i reaches length and the variable is set to null
            // before the fallback.
            while (true) {
                if (i >= length) {
                    checkRedeemStatusValue = null;
                    break;
                }
                checkRedeemStatusValue = values[i];
                if (checkRedeemStatusValue.rawValue.equals(nextString)) {
                    break;
                }
                i++;
            }
            // unknown raw values fall back to UNKNOWN__
            if (checkRedeemStatusValue == null) {
                checkRedeemStatusValue = CheckRedeemStatusValue.UNKNOWN__;
            }
        }
        // Throws only when the status field never appeared, since any string read has already been
        // mapped to some constant.
        Intrinsics.checkNotNull(checkRedeemStatusValue);
        return new CheckWelmeVoRedeemStatusQuery.CheckRedeemStatus(checkRedeemStatusValue);
    }
}
