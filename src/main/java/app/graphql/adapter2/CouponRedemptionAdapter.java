/*
 * Maps the result of collecting a reward between JSON and
 * MyRewardCollectRewardMutation.CollectRewardRedemptionUse; the result holds a coupon redemption
 * transaction id, a code and a display type. write sends the two strings through the shared string
 * adapter and the display type as its raw string. read loops over the keys in any order, and a
 * repeated key replaces the earlier value. read constructs the result on the first selectName
 * index outside 0 to 2.
 */
package app.graphql.adapter2;

import adapters.Adapters;
import adapters.CustomScalarAdapters;
import adapters.ResponseAdapter;
import app.graphql.MyRewardCollectRewardMutation;
import app.gql.input.DisplayType;
import java.io.IOException;
import java.util.List;
import json.JsonReader;
import json.JsonWriter;
import runtime.Intrinsics;

public final class CouponRedemptionAdapter implements ResponseAdapter {
  public static final CouponRedemptionAdapter INSTANCE = new CouponRedemptionAdapter();

  /**
   * read's indexes follow this order: 0 is the transaction id, 1 is code and 2 is displayType.
   * Reordering the list without changing read would store values in the wrong fields.
   */
  public static final List<String> RESPONSE_NAMES = collections.Lists.listOf(new String[]{"couponRedemptionTransactionId", "code", "displayType"});

  @Override
  public final void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      Object obj) throws IOException {
    MyRewardCollectRewardMutation.CollectRewardRedemptionUse collectRewardRedemptionUse = (MyRewardCollectRewardMutation.CollectRewardRedemptionUse) obj;
    Intrinsics.checkNotNullParameter(writer, "writer");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    Intrinsics.checkNotNullParameter(collectRewardRedemptionUse, "value");
    writer.name("couponRedemptionTransactionId");
    // One string adapter instance serves both string fields.
    ResponseAdapter stringAdapter = Adapters.STRING_ADAPTER;
    stringAdapter.write(writer, customScalarAdapters, collectRewardRedemptionUse.couponRedemptionTransactionId);
    writer.name("code");
    stringAdapter.write(writer, customScalarAdapters, collectRewardRedemptionUse.code);
    writer.name("displayType");
    // The display type is written as its rawValue, the same string read matches against. A value
    // that was decoded as UNKNOWN__ therefore goes out as UNKNOWN__'s raw value, not as the string
    // originally received.
    writer.value(collectRewardRedemptionUse.displayType.rawValue);
  }

  @Override
  public final Object read(JsonReader reader, CustomScalarAdapters customScalarAdapters)
      throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    String str = null;
    String str2 = null;
    DisplayType displayType = null;
    while (true) {
      int selectName = reader.selectName(RESPONSE_NAMES);
      if (selectName == 0) {
        str = (String) Adapters.STRING_ADAPTER.read(reader, customScalarAdapters);
      } else if (selectName != 1) {
        if (selectName != 2) {
          // All three fields are required, so a key missing from the response leaves its local
          // null and fails here.
          Intrinsics.checkNotNull(str);
          Intrinsics.checkNotNull(str2);
          Intrinsics.checkNotNull(displayType);
          return new MyRewardCollectRewardMutation.CollectRewardRedemptionUse(str, str2, displayType);
        }
        // Index 2 is displayType. The code scans the DisplayType constants for an equal rawValue
        // and falls back to UNKNOWN__ when none matches, so an unrecognized string still decodes.
        String nextString = reader.nextString();
        Intrinsics.checkNotNull(nextString);
        DisplayType.Companion.getClass();
        DisplayType[] values = DisplayType.values();
        int length = values.length;
        int i = 0;
        while (true) {
          if (i >= length) {
            displayType = null;
            break;
          }
          displayType = values[i];
          if (displayType.rawValue.equals(nextString)) {
            break;
          }
          i++;
        }
        if (displayType == null) {
          displayType = DisplayType.UNKNOWN__;
        }
      } else {
        // Index 1 is code.
        str2 = (String) Adapters.STRING_ADAPTER.read(reader, customScalarAdapters);
      }
    }
  }
}
