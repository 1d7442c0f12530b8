/*
 * Maps PaymentWeChatMutation.WeChatMutationData to and from a single "jdPayment" entry, with the
 * nested WeChatJdPayment handled by TransactionPaymentAdapter2 wrapped via i4.c_2.b. Writing emits
 * the key and delegates. Reading loops while p0 returns 0 for RESPONSE_NAMES, so a duplicate key
 * overwrites the earlier value.
 */
package app.graphql.adapter2;

import app.graphql.PaymentWeChatMutation;
import app.util2.AppUtils;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class JdPaymentAdapter4 implements i4.a_2 {
  public static final JdPaymentAdapter4 INSTANCE = new JdPaymentAdapter4();

  public static final List<String> RESPONSE_NAMES = AppUtils.singletonListOf("jdPayment");

  @Override
  public void a(l4.e_2 writer, i4.g_2 customScalarAdapters, Object obj) throws IOException {
    PaymentWeChatMutation.WeChatMutationData value = (PaymentWeChatMutation.WeChatMutationData) obj;
    writer.E0("jdPayment");
    i4.c_2.b(TransactionPaymentAdapter2.INSTANCE, false).a(writer, customScalarAdapters, value.jdPayment);
  }

  @Override
  public Object b(l4.d_2 reader, i4.g_2 customScalarAdapters) throws IOException {
    PaymentWeChatMutation.WeChatJdPayment jdPayment = null;
    while (reader.p0(RESPONSE_NAMES) == 0) {
      jdPayment = (PaymentWeChatMutation.WeChatJdPayment) i4.c_2.b(TransactionPaymentAdapter2.INSTANCE, false).b(reader, customScalarAdapters);
    }

    // Throws if "jdPayment" was absent, instead of building data around null.
    Intrinsics.checkNotNull(jdPayment);

    return new PaymentWeChatMutation.WeChatMutationData(jdPayment);
  }
}
