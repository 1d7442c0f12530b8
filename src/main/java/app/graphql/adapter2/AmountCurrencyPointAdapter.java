/*
 * Converts a reward redemption's required payment between JSON and
 * RewardRedeemSummaryQuery.RequiredPayment, using the keys amount, currency and point. write emits
 * the three keys in RESPONSE_NAMES order. read accepts the keys in any order, and a repeated key
 * replaces the value read earlier. read builds the payment as soon as selectName returns any index
 * other than 0, 1 or 2.
 */
package app.graphql.adapter2;

import adapters.Adapters;
import adapters.CustomScalarAdapters;
import adapters.ResponseAdapter;
import app.graphql.RewardRedeemSummaryQuery;
import app.gql.input.Currency;
import fields.FieldSteps;
import java.io.IOException;
import java.util.List;
import json.JsonReader;
import json.JsonWriter;
import runtime.Intrinsics;

public final class AmountCurrencyPointAdapter implements ResponseAdapter {
  public static final AmountCurrencyPointAdapter INSTANCE = new AmountCurrencyPointAdapter();

  /**
   * The order of this list fixes the indexes that read tests: 0 is amount, 1 is currency and 2 is
   * point.
   */
  public static final List<String> RESPONSE_NAMES = collections.Lists.listOf(new String[]{"amount", "currency", "point"});

  @Override
  public final void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      Object obj) throws IOException {
    RewardRedeemSummaryQuery.RequiredPayment requiredPayment = (RewardRedeemSummaryQuery.RequiredPayment) obj;
    Intrinsics.checkNotNullParameter(writer, "writer");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    Intrinsics.checkNotNullParameter(requiredPayment, "value");
    writer.name("amount");
    // The helper is given the next key, "currency", which is why the following line writes only
    // the enum's raw value and calls no writer.name of its own.
    FieldSteps.writeFieldThenName(requiredPayment.amount, Adapters.INT_ADAPTER, writer, customScalarAdapters, "currency");
    // The currency goes out as its rawValue, so a currency decoded as UNKNOWN__ is written back as
    // UNKNOWN__'s raw value, not as the string that was received.
    writer.value(requiredPayment.currency.rawValue);
    writer.name("point");
    Adapters.INT_ADAPTER.write(writer, customScalarAdapters, requiredPayment.point);
  }

  @Override
  public final Object read(JsonReader reader, CustomScalarAdapters customScalarAdapters)
      throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    Integer num = null;
    Currency currency = null;
    Integer num2 = null;
    while (true) {
      int selectName = reader.selectName(RESPONSE_NAMES);
      if (selectName == 0) {
        num = (Integer) Adapters.INT_ADAPTER.read(reader, customScalarAdapters);
      } else if (selectName != 1) {
        if (selectName != 2) {
          // All three keys must have been read before the payment is built, so an absent key fails
          // these checks instead of taking a default.
          Intrinsics.checkNotNull(num);
          int intValue = num.intValue();
          Intrinsics.checkNotNull(currency);
          Intrinsics.checkNotNull(num2);
          return new RewardRedeemSummaryQuery.RequiredPayment(intValue, currency, num2.intValue());
        }
        num2 = (Integer) Adapters.INT_ADAPTER.read(reader, customScalarAdapters);
      } else {
        // The string is matched by scanning every Currency constant for an equal rawValue. A
        // string that matches no constant leaves currency null at the end of the scan and then
        // becomes UNKNOWN__, so decoding does not fail.
        String nextString = reader.nextString();
        Intrinsics.checkNotNull(nextString);
        Currency.Companion.getClass();
        Currency[] values = Currency.values();
        int i = 0;
        while (true) {
          if (i >= values.length) {
            currency = null;
            break;
          }
          currency = values[i];
          if (currency.rawValue.equals(nextString)) {
            break;
          }
          i++;
        }
        if (currency == null) {
          currency = Currency.UNKNOWN__;
        }
      }
    }
  }
}
