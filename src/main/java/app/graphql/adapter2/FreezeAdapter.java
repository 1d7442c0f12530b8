/*
 * Converts a car park auto-pay status, made of two freeze flags held as enums, between JSON and
 * AutoPayStatusQuery.CarParkAutoPayStatus. Both fields travel as raw strings, with no nested
 * adapter. write emits freezeAutoPay and then freezeContactless, and read takes them in either
 * order. Each incoming string is resolved by scanning its enum's constants for an equal rawValue,
 * with UNKNOWN__ as the default.
 */
package app.graphql.adapter2;

import adapters.CustomScalarAdapters;
import adapters.ResponseAdapter;
import app.graphql.AutoPayStatusQuery;
import app.gql.input.AutoPayFreezeStatus;
import app.gql.input.ContactlessFreezeStatus;
import java.io.IOException;
import java.util.List;
import json.JsonReader;
import json.JsonWriter;
import runtime.Intrinsics;

public final class FreezeAdapter implements ResponseAdapter {
  public static final FreezeAdapter INSTANCE = new FreezeAdapter();

  /**
   * Index 0 is freezeAutoPay and index 1 is freezeContactless; read's branches depend on this
   * order.
   */
  public static final List<String> RESPONSE_NAMES = collections.Lists.listOf(new String[]{"freezeAutoPay", "freezeContactless"});

  @Override
  public final void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      Object obj) throws IOException {
    AutoPayStatusQuery.CarParkAutoPayStatus carParkAutoPayStatus = (AutoPayStatusQuery.CarParkAutoPayStatus) obj;
    Intrinsics.checkNotNullParameter(writer, "writer");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    Intrinsics.checkNotNullParameter(carParkAutoPayStatus, "value");
    writer.name("freezeAutoPay");
    // Each flag is written as its rawValue, so a status decoded as UNKNOWN__ is written back as
    // UNKNOWN__'s raw value, not as the string that was received.
    writer.value(carParkAutoPayStatus.freezeAutoPay.rawValue);
    writer.name("freezeContactless");
    writer.value(carParkAutoPayStatus.freezeContactless.rawValue);
  }

  @Override
  public final Object read(JsonReader reader, CustomScalarAdapters customScalarAdapters)
      throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    AutoPayFreezeStatus autoPayFreezeStatus = null;
    ContactlessFreezeStatus contactlessFreezeStatus = null;
    while (true) {
      int selectName = reader.selectName(RESPONSE_NAMES);
      if (selectName == 0) {
        // This is a linear search over AutoPayFreezeStatus.values(). The loop leaves the variable
        // null once i reaches the end, and the fallback below turns that null into UNKNOWN__, so
        // an unlisted status never throws.
        String nextString = reader.nextString();
        Intrinsics.checkNotNull(nextString);
        AutoPayFreezeStatus.Companion.getClass();
        AutoPayFreezeStatus[] values = AutoPayFreezeStatus.values();
        int i = 0;
        while (true) {
          if (i >= values.length) {
            autoPayFreezeStatus = null;
            break;
          }
          autoPayFreezeStatus = values[i];
          if (autoPayFreezeStatus.rawValue.equals(nextString)) {
            break;
          }
          i++;
        }
        if (autoPayFreezeStatus == null) {
          autoPayFreezeStatus = AutoPayFreezeStatus.UNKNOWN__;
        }
      } else if (selectName != 1) {
        // Any selectName result other than 0 or 1 ends decoding. Both statuses must have been read
        // by then, or these checks fail.
        Intrinsics.checkNotNull(autoPayFreezeStatus);
        Intrinsics.checkNotNull(contactlessFreezeStatus);
        return new AutoPayStatusQuery.CarParkAutoPayStatus(autoPayFreezeStatus, contactlessFreezeStatus);
      } else {
        // This is the same search as above, applied to ContactlessFreezeStatus, with its own index
        // i2 and its own UNKNOWN__ fallback.
        String nextString2 = reader.nextString();
        Intrinsics.checkNotNull(nextString2);
        ContactlessFreezeStatus.Companion.getClass();
        ContactlessFreezeStatus[] values2 = ContactlessFreezeStatus.values();
        int i2 = 0;
        while (true) {
          if (i2 >= values2.length) {
            contactlessFreezeStatus = null;
            break;
          }
          contactlessFreezeStatus = values2[i2];
          if (contactlessFreezeStatus.rawValue.equals(nextString2)) {
            break;
          }
          i2++;
        }
        if (contactlessFreezeStatus == null) {
          contactlessFreezeStatus = ContactlessFreezeStatus.UNKNOWN__;
        }
      }
    }
  }
}
