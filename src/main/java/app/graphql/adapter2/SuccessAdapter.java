/*
 * Maps PaymentGatewayTransactionUnionPayMutation.UnionPay to and from a single "success" Boolean
 * through i4.c_2.e. Writing emits the key and then the value. Reading loops while p0 returns 0
 * against RESPONSE_NAMES, so a repeated key keeps the last value.
 */
package app.graphql.adapter2;

import app.graphql.PaymentGatewayTransactionUnionPayMutation;
import app.util2.AppUtils;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SuccessAdapter implements i4.a_2 {
  public static final SuccessAdapter INSTANCE = new SuccessAdapter();

  public static final List<String> RESPONSE_NAMES = AppUtils.singletonListOf("success");

  @Override
  public void a(l4.e_2 writer, i4.g_2 customScalarAdapters, Object obj) throws IOException {
    PaymentGatewayTransactionUnionPayMutation.UnionPay value = (PaymentGatewayTransactionUnionPayMutation.UnionPay) obj;
    writer.E0("success");
    i4.c_2.e.a(writer, customScalarAdapters, value.success);
  }

  @Override
  public Object b(l4.d_2 reader, i4.g_2 customScalarAdapters) throws IOException {
    Boolean success = null;
    while (reader.p0(RESPONSE_NAMES) == 0) {
      success = (Boolean) i4.c_2.e.b(reader, customScalarAdapters);
    }

    // Throws if "success" was never read, so UnionPay is never built here around null.
    Intrinsics.checkNotNull(success);

    return new PaymentGatewayTransactionUnionPayMutation.UnionPay(success);
  }
}
