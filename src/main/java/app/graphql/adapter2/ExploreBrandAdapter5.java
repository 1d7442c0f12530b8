/*
 * Maps BrandDetailPartnerStateQuery.BrandDetailEDirectory to and from its one "exploreBrand"
 * entry, with the nested BrandDetailExploreBrand handled by DetailAdapter12 wrapped via i4.c_2.b.
 * The write side passes the key to writer.E0 and then delegates. The read side repeats while p0
 * returns 0 for the one-name list, so a repeated key leaves only the last value.
 */
package app.graphql.adapter2;

import app.graphql.BrandDetailPartnerStateQuery;
import app.util2.AppUtils;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ExploreBrandAdapter5 implements i4.a_2 {
  public static final ExploreBrandAdapter5 INSTANCE = new ExploreBrandAdapter5();

  public static final List<String> RESPONSE_NAMES = AppUtils.singletonListOf("exploreBrand");

  @Override
  public void a(l4.e_2 writer, i4.g_2 customScalarAdapters, Object obj) throws IOException {
    BrandDetailPartnerStateQuery.BrandDetailEDirectory value = (BrandDetailPartnerStateQuery.BrandDetailEDirectory) obj;
    writer.E0("exploreBrand");
    i4.c_2.b(DetailAdapter12.INSTANCE, false).a(writer, customScalarAdapters, value.exploreBrand);
  }

  @Override
  public Object b(l4.d_2 reader, i4.g_2 customScalarAdapters) throws IOException {
    BrandDetailPartnerStateQuery.BrandDetailExploreBrand exploreBrand = null;
    while (reader.p0(RESPONSE_NAMES) == 0) {
      exploreBrand = (BrandDetailPartnerStateQuery.BrandDetailExploreBrand) i4.c_2.b(DetailAdapter12.INSTANCE, false).b(reader, customScalarAdapters);
    }

    // A missing key leaves exploreBrand null, so this check throws rather than build the wrapper.
    Intrinsics.checkNotNull(exploreBrand);

    return new BrandDetailPartnerStateQuery.BrandDetailEDirectory(exploreBrand);
  }
}
