/*
 * Wraps the payment field of VerifyPinForBiometricMutation in its Data object. In both directions
 * the nested payment object goes through VerifyPinDataAdapter, wrapped by Adapters.nullable. read
 * keeps reading while selectName returns 0, so the last of several payment keys wins, and stops at
 * any other result.
 */
package app.graphql.adapter2;

import adapters.Adapters;
import adapters.CustomScalarAdapters;
import adapters.ResponseAdapter;
import app.graphql.VerifyPinForBiometricMutation;
import app.util2.AppUtils;
import java.io.IOException;
import java.util.List;
import json.JsonReader;
import json.JsonWriter;
import runtime.Intrinsics;

public final class PaymentAdapter5 implements ResponseAdapter {
  public static final PaymentAdapter5 INSTANCE = new PaymentAdapter5();

  public static final List<String> RESPONSE_NAMES = AppUtils.singletonListOf("payment");

  @Override
  public final void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      Object obj) throws IOException {
    VerifyPinForBiometricMutation.Data data = (VerifyPinForBiometricMutation.Data) obj;
    Intrinsics.checkNotNullParameter(writer, "writer");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    Intrinsics.checkNotNullParameter(data, "value");
    writer.name("payment");
    // write uses the same wrapped adapter as read, so the output decodes back into a
    // VerifyPinForBiometricMutation.Payment.
    Adapters.nullable(VerifyPinDataAdapter.INSTANCE, false).write(writer, customScalarAdapters, data.payment);
  }

  @Override
  public final Object read(JsonReader reader, CustomScalarAdapters customScalarAdapters)
      throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    VerifyPinForBiometricMutation.Payment payment = null;
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      payment = (VerifyPinForBiometricMutation.Payment) Adapters.nullable(VerifyPinDataAdapter.INSTANCE, false).read(reader, customScalarAdapters);
    }
    // payment is required: if the key is absent, or its value decoded to null, this check fails
    // before Data is built.
    Intrinsics.checkNotNull(payment);
    return new VerifyPinForBiometricMutation.Data(payment);
  }
}
