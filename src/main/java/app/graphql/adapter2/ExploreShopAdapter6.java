/*
 * Maps SearchShopQuery.EDirectory to and from one "exploreShop" entry whose nested ExploreShop
 * goes through SearchV2Adapter5, wrapped by i4.c_2.b with false. Method a writes the key and then
 * the nested value. Method b reads while p0 yields 0 and stops on any other result.
 */
package app.graphql.adapter2;

import app.graphql.SearchShopQuery;
import app.util2.AppUtils;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ExploreShopAdapter6 implements i4.a_2 {
  public static final ExploreShopAdapter6 INSTANCE = new ExploreShopAdapter6();

  public static final List<String> RESPONSE_NAMES = AppUtils.singletonListOf("exploreShop");

  @Override
  public void a(l4.e_2 writer, i4.g_2 customScalarAdapters, Object obj) throws IOException {
    SearchShopQuery.EDirectory value = (SearchShopQuery.EDirectory) obj;
    writer.E0("exploreShop");
    i4.c_2.b(SearchV2Adapter5.INSTANCE, false).a(writer, customScalarAdapters, value.exploreShop);
  }

  @Override
  public Object b(l4.d_2 reader, i4.g_2 customScalarAdapters) throws IOException {
    SearchShopQuery.ExploreShop exploreShop = null;
    while (reader.p0(RESPONSE_NAMES) == 0) {
      exploreShop = (SearchShopQuery.ExploreShop) i4.c_2.b(SearchV2Adapter5.INSTANCE, false).b(reader, customScalarAdapters);
    }

    // Null here means the key never appeared, and checkNotNull then throws.
    Intrinsics.checkNotNull(exploreShop);

    return new SearchShopQuery.EDirectory(exploreShop);
  }
}
