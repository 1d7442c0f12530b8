/*
 * Maps NearestMallQuery.ExploreMall to and from one "nearestMall" entry whose nested NearestMall
 * goes through MallIdAdapter wrapped by i4.c_2.b. ExploreMallAdapter10 uses this adapter for its
 * exploreMall value. Reading loops while p0 returns 0 and keeps the last value.
 */
package app.graphql.adapter2;

import app.graphql.NearestMallQuery;
import app.util2.AppUtils;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class NearestMallAdapter implements i4.a_2 {
  public static final NearestMallAdapter INSTANCE = new NearestMallAdapter();

  public static final List<String> RESPONSE_NAMES = AppUtils.singletonListOf("nearestMall");

  @Override
  public void a(l4.e_2 writer, i4.g_2 customScalarAdapters, Object obj) throws IOException {
    NearestMallQuery.ExploreMall value = (NearestMallQuery.ExploreMall) obj;
    writer.E0("nearestMall");
    i4.c_2.b(MallIdAdapter.INSTANCE, false).a(writer, customScalarAdapters, value.nearestMall);
  }

  @Override
  public Object b(l4.d_2 reader, i4.g_2 customScalarAdapters) throws IOException {
    NearestMallQuery.NearestMall nearestMall = null;
    while (reader.p0(RESPONSE_NAMES) == 0) {
      nearestMall = (NearestMallQuery.NearestMall) i4.c_2.b(MallIdAdapter.INSTANCE, false).b(reader, customScalarAdapters);
    }

    // A missing "nearestMall" leaves null, and this check throws.
    Intrinsics.checkNotNull(nearestMall);

    return new NearestMallQuery.ExploreMall(nearestMall);
  }
}
