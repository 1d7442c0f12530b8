/*
 * Converts the result of redeeming free parking hours with points, a single freeHourTill string,
 * between JSON and RedeemFreeParkingHourByPointMutation.RedeemFreeParkingHourByPoint. Both
 * directions use the shared string adapter. read loops while selectName returns 0, keeping the
 * last value of a repeated key, and stops at any other result.
 */
package app.graphql.adapter2;

import adapters.Adapters;
import adapters.CustomScalarAdapters;
import adapters.ResponseAdapter;
import app.graphql.RedeemFreeParkingHourByPointMutation;
import app.util2.AppUtils;
import java.io.IOException;
import java.util.List;
import json.JsonReader;
import json.JsonWriter;
import runtime.Intrinsics;

public final class FreeHourTillAdapter implements ResponseAdapter {
  public static final FreeHourTillAdapter INSTANCE = new FreeHourTillAdapter();

  public static final List<String> RESPONSE_NAMES = AppUtils.singletonListOf("freeHourTill");

  @Override
  public final void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      Object obj) throws IOException {
    RedeemFreeParkingHourByPointMutation.RedeemFreeParkingHourByPoint redeemFreeParkingHourByPoint = (RedeemFreeParkingHourByPointMutation.RedeemFreeParkingHourByPoint) obj;
    Intrinsics.checkNotNullParameter(writer, "writer");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    Intrinsics.checkNotNullParameter(redeemFreeParkingHourByPoint, "value");
    writer.name("freeHourTill");
    // The value is written through the same string adapter that read uses, so the text comes back
    // unchanged.
    Adapters.STRING_ADAPTER.write(writer, customScalarAdapters, redeemFreeParkingHourByPoint.freeHourTill);
  }

  @Override
  public final Object read(JsonReader reader, CustomScalarAdapters customScalarAdapters)
      throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    String str = null;
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      str = (String) Adapters.STRING_ADAPTER.read(reader, customScalarAdapters);
    }
    // freeHourTill must have been read before the result object is built; an absent key fails this
    // check.
    Intrinsics.checkNotNull(str);
    return new RedeemFreeParkingHourByPointMutation.RedeemFreeParkingHourByPoint(str);
  }
}
