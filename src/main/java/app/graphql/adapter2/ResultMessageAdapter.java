/*
 * Converts the result of a payment record enquiry between JSON and
 * EnquiryPaymentRecordQuery.KsEnquiryPaymentRecord. The JSON has a required enum "result" and a
 * required string "rtnMsg". fromJson finds the EnquiryResult constant whose rawValue equals the
 * incoming string and falls back to UNKNOWN__ when none matches. It builds the record when
 * selectName returns an index other than 0 or 1. toJson writes the enum's rawValue and the message
 * in the same field order.
 */
package app.graphql.adapter2;

import app.gql.input.EnquiryResult;
import app.graphql.EnquiryPaymentRecordQuery;
import app.util.Lists;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;
import java.util.List;

public final class ResultMessageAdapter implements Adapter {
    public static final ResultMessageAdapter INSTANCE;
    static {
        INSTANCE = new ResultMessageAdapter();
    }
    
    public static final List<String> FIELD_NAMES = Lists.listOf("result", "rtnMsg");

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        EnquiryResult enquiryResult = null;
        String str = null;
        while (true) {
            // Index 0 is "result" and index 1 is "rtnMsg"; any other index ends the loop and
            // builds the record.
            int selectName = reader.selectName(FIELD_NAMES);
            if (selectName != 0) {
                if (selectName != 1) {
                    // Both fields are required, and checkNotNull throws if either was never read.
                    Intrinsics.checkNotNull(enquiryResult);
                    Intrinsics.checkNotNull(str);
                    return new EnquiryPaymentRecordQuery.KsEnquiryPaymentRecord(enquiryResult, str);
                }
                // A repeated "rtnMsg" key replaces the earlier message.
                str = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else {
                // The result arrives as a plain string and must be non-null before it is compared
                // against each EnquiryResult rawValue.
                String nextString = reader.nextString();
                Intrinsics.checkNotNull(nextString);
                EnquiryResult[] enquiryResults = EnquiryResult.values();
                int length = enquiryResults.length;
                int i = 0;
                // Stops at the first constant whose rawValue equals the string; running past the
                // last constant sets enquiryResult to null for the fallback below.
                while (true) {
                    if (i >= length) {
                        enquiryResult = null;
                        break;
                    }
                    enquiryResult = enquiryResults[i];
                    if (enquiryResult.rawValue.equals(nextString)) {
                        break;
                    }
                    i++;
                }
                // An unrecognised result string maps to UNKNOWN__, so a new server value does not
                // make parsing fail.
                if (enquiryResult == null) {
                    enquiryResult = EnquiryResult.UNKNOWN__;
                }
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        EnquiryPaymentRecordQuery.KsEnquiryPaymentRecord value = (EnquiryPaymentRecordQuery.KsEnquiryPaymentRecord) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("result");
        // Writes the rawValue string, which is the same form the fromJson lookup matches on.
        writer.value(value.result.rawValue);
        writer.name("rtnMsg");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.rtnMsg);
    }
}
