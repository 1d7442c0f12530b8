/*
 * Serializes a KsChangePasswordInput by passing each field name to E0 and then writing its value
 * through i4.c_2.a, newPassword first and oldPassword second. Reading is refused, because b always
 * throws.
 */
package app.graphql.adapter;

import app.curves.AdapterErrors;

import app.gql.input.KsChangePasswordInput;

import java.io.IOException;

/** Can't read input objects. */
public final class ChangePasswordInputAdapter implements i4.a_2 {
  public static final ChangePasswordInputAdapter INSTANCE = new ChangePasswordInputAdapter();

  @Override
  public final void a(l4.e_2 writer, i4.g_2 customScalarAdapters, Object value) throws IOException {
    sf.l_2.f(writer, "writer");
    sf.l_2.f(customScalarAdapters, "customScalarAdapters");
    sf.l_2.f(value, "value");

    KsChangePasswordInput instance = (KsChangePasswordInput) value;
    writer.E0("newPassword");
    i4.c_2.a.a(writer, customScalarAdapters, instance.newPassword);
    writer.E0("oldPassword");
    i4.c_2.a.a(writer, customScalarAdapters, instance.oldPassword);
  }

  @Override
  public final Object b(l4.d_2 reader, i4.g_2 customScalarAdapters) {
    // The throw expression means b never returns normally, whatever AdapterErrors.error does with
    // its arguments.
    throw AdapterErrors.error(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
  }
}
