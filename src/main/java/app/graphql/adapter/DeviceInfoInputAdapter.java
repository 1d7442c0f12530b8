/*
 * Writes a JDPaymentTransactionPaymentV1Input field by field: each field name is passed to E0 and
 * its value follows. method and orderId are written every time. browser, cardId, device,
 * screenHeight and screenWidth are written only when they hold an i4.r_2.b_2. Reading is refused
 * by b.
 */
package app.graphql.adapter;

import app.curves.AdapterErrors;

import app.gql.input.JDPaymentTransactionPaymentV1Input;

import java.io.IOException;

/** Can't read input objects. */
public final class DeviceInfoInputAdapter implements i4.a_2 {
  public static final DeviceInfoInputAdapter INSTANCE = new DeviceInfoInputAdapter();

  @Override
  public final void a(l4.e_2 writer, i4.g_2 customScalarAdapters, Object value) throws IOException {
    sf.l_2.f(writer, "writer");
    sf.l_2.f(customScalarAdapters, "customScalarAdapters");
    sf.l_2.f(value, "value");

    JDPaymentTransactionPaymentV1Input instance = (JDPaymentTransactionPaymentV1Input) value;
    // A field that is not an i4.r_2.b_2 is left out entirely, name and value, so the written
    // object has between two and seven fields.
    if (instance.browser instanceof i4.r_2.b_2) {
      writer.E0("browser");
      i4.c_2.c(i4.c_2.g).e(writer, customScalarAdapters, (i4.r_2.b_2) instance.browser);
    }
    if (instance.cardId instanceof i4.r_2.b_2) {
      writer.E0("cardId");
      i4.c_2.c(i4.c_2.g).e(writer, customScalarAdapters, (i4.r_2.b_2) instance.cardId);
    }
    if (instance.device instanceof i4.r_2.b_2) {
      writer.E0("device");
      i4.c_2.c(i4.c_2.g).e(writer, customScalarAdapters, (i4.r_2.b_2) instance.device);
    }
    writer.E0("method");
    // method is passed to sf.l_2.f before its rawValue is read, and it goes out as that rawValue
    // via a0 rather than through an adapter.
    sf.l_2.f(instance.method, "value");
    writer.a0(instance.method.rawValue);
    writer.E0("orderId");
    i4.c_2.a.a(writer, customScalarAdapters, instance.orderId);
    if (instance.screenHeight instanceof i4.r_2.b_2) {
      writer.E0("screenHeight");
      // The two screen sizes use i4.c_2.h wrapped by i4.c_2.c, while browser, cardId and device
      // use i4.c_2.g.
      i4.c_2.c(i4.c_2.h).e(writer, customScalarAdapters, (i4.r_2.b_2) instance.screenHeight);
    }
    if (instance.screenWidth instanceof i4.r_2.b_2) {
      writer.E0("screenWidth");
      i4.c_2.c(i4.c_2.h).e(writer, customScalarAdapters, (i4.r_2.b_2) instance.screenWidth);
    }
  }

  @Override
  public final Object b(l4.d_2 reader, i4.g_2 customScalarAdapters) {
    throw AdapterErrors.error(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
  }
}
