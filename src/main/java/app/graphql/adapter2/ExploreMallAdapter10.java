/*
 * Maps NearestMallQuery.EDirectory to and from a single "exploreMall" entry, passing the nested
 * ExploreMall through NearestMallAdapter wrapped by i4.c_2.b. Reading runs while p0 returns 0
 * against RESPONSE_NAMES and keeps the last value seen. Writing emits the key and then the nested
 * object.
 */
package app.graphql.adapter2;

import app.graphql.NearestMallQuery;
import app.util2.AppUtils;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ExploreMallAdapter10 implements i4.a_2 {
  public static final ExploreMallAdapter10 INSTANCE = new ExploreMallAdapter10();

  public static final List<String> RESPONSE_NAMES = AppUtils.singletonListOf("exploreMall");

  @Override
  public void a(l4.e_2 writer, i4.g_2 customScalarAdapters, Object obj) throws IOException {
    NearestMallQuery.EDirectory value = (NearestMallQuery.EDirectory) obj;
    writer.E0("exploreMall");
    i4.c_2.b(NearestMallAdapter.INSTANCE, false).a(writer, customScalarAdapters, value.exploreMall);
  }

  @Override
  public Object b(l4.d_2 reader, i4.g_2 customScalarAdapters) throws IOException {
    NearestMallQuery.ExploreMall exploreMall = null;
    while (reader.p0(RESPONSE_NAMES) == 0) {
      exploreMall = (NearestMallQuery.ExploreMall) i4.c_2.b(NearestMallAdapter.INSTANCE, false).b(reader, customScalarAdapters);
    }

    // Throws when no "exploreMall" was read, so EDirectory is never built here around null.
    Intrinsics.checkNotNull(exploreMall);

    return new NearestMallQuery.EDirectory(exploreMall);
  }
}
