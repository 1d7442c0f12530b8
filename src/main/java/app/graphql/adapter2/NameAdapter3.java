/*
 * Reads and writes the single "name" string of PribeZaQuery.Phase through i4.c_2.a. Reading
 * repeats while p0 returns 0 against RESPONSE_NAMES, so a repeated key keeps the last string.
 */
package app.graphql.adapter2;

import app.graphql.PribeZaQuery;
import app.util2.AppUtils;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps PribeZaQuery.Phase, which carries only a "name" string.
 */
public final class NameAdapter3 implements i4.a_2 {
  public static final NameAdapter3 INSTANCE = new NameAdapter3();

  public static final List<String> RESPONSE_NAMES = AppUtils.singletonListOf("name");

  @Override
  public void a(l4.e_2 writer, i4.g_2 customScalarAdapters, Object obj) throws IOException {
    PribeZaQuery.Phase value = (PribeZaQuery.Phase) obj;
    writer.E0("name");
    i4.c_2.a.a(writer, customScalarAdapters, value.name);
  }

  @Override
  public Object b(l4.d_2 reader, i4.g_2 customScalarAdapters) throws IOException {
    String name = null;
    while (reader.p0(RESPONSE_NAMES) == 0) {
      name = (String) i4.c_2.a.b(reader, customScalarAdapters);
    }

    // Throws when "name" is absent, so Phase is never built here with a null name.
    Intrinsics.checkNotNull(name);

    return new PribeZaQuery.Phase(name);
  }
}
