/*
 * Converts PaymentPinStatusQuery.PaymentPin, whose only field is an enum status, to and from a
 * JSON object with one "paymentPinStatus" string. toJson writes the enum's rawValue. fromJson
 * matches the incoming string against every PaymentPinStatusValue rawValue and falls back to
 * UNKNOWN__.
 */
package app.graphql.adapter2;

import app.gql.input.PaymentPinStatusValue;
import app.graphql.PaymentPinStatusQuery;
import app.network.CustomScalarAdapters;
import app.network.JsonReader;
import app.network.JsonWriter;
import app.network.ResponseAdapter;
import app.util2.AppUtils;
import java.io.IOException;
import java.util.List;
import java.util.Objects;

public final class PaymentPinStatusAdapter implements ResponseAdapter {



    public static final PaymentPinStatusAdapter INSTANCE = new PaymentPinStatusAdapter();

    public static final List<String> RESPONSE_KEYS = AppUtils.singletonListOf("paymentPinStatus");

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        writer = Objects.requireNonNull(writer, "writer");
        customScalarAdapters = Objects.requireNonNull(customScalarAdapters, "customScalarAdapters");
        PaymentPinStatusQuery.PaymentPin paymentPin = Objects.requireNonNull((PaymentPinStatusQuery.PaymentPin) value, "value");
        writer.name("paymentPinStatus");
        // The status is written as its raw string, and a null status throws NullPointerException
        // when rawValue is read.
        writer.value(paymentPin.paymentPinStatus.rawValue);
    }

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader = Objects.requireNonNull(reader, "reader");
        customScalarAdapters = Objects.requireNonNull(customScalarAdapters, "customScalarAdapters");
        PaymentPinStatusValue paymentPinStatusValue = null;


            while (true) {
                if (reader.selectName(RESPONSE_KEYS) != 0) break;

                // The match variable is reset for each key, so a repeated key cannot carry over an
                // earlier match.
                PaymentPinStatusValue paymentPinStatusValue1 = null;
                // If nextString returns null, requireNonNull throws instead of mapping the value
                // to UNKNOWN__.
                String string = Objects.requireNonNull(reader.nextString());
                // Look up the status by its raw value; unknown values map to UNKNOWN__
                for (PaymentPinStatusValue candidate : PaymentPinStatusValue.values()) {
                    if (candidate.rawValue.equals(string)) {
                        paymentPinStatusValue1 = candidate;
                        break;
                    }
                }
               // A string that equals no rawValue leaves the loop with null, which becomes
               // UNKNOWN__ here, so the parse still succeeds.
               if (Objects.isNull(paymentPinStatusValue1)) {

                    paymentPinStatusValue1 = PaymentPinStatusValue.UNKNOWN__;
                }
                paymentPinStatusValue = paymentPinStatusValue1;
        }


        // NullPointerException is thrown only if the key never appeared, since the lookup itself
        // never yields null.
        return new PaymentPinStatusQuery.PaymentPin(Objects.requireNonNull(paymentPinStatusValue));

    }
}
