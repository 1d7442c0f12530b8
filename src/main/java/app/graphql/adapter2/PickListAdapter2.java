/*
 * Maps CountryCodeQuery.Data to and from a single "pickList" entry, with the nested PickList
 * handled by CountryCodeAdapter via i4.c_2.b. Writing emits the key and then delegates. Reading
 * loops while p0 gives 0, so duplicates leave the last value.
 */
package app.graphql.adapter2;

import app.graphql.CountryCodeQuery;
import app.util2.AppUtils;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PickListAdapter2 implements i4.a_2 {
  public static final PickListAdapter2 INSTANCE = new PickListAdapter2();

  public static final List<String> RESPONSE_NAMES = AppUtils.singletonListOf("pickList");

  @Override
  public void a(l4.e_2 writer, i4.g_2 customScalarAdapters, Object obj) throws IOException {
    CountryCodeQuery.Data value = (CountryCodeQuery.Data) obj;
    writer.E0("pickList");
    i4.c_2.b(CountryCodeAdapter.INSTANCE, false).a(writer, customScalarAdapters, value.pickList);
  }

  @Override
  public Object b(l4.d_2 reader, i4.g_2 customScalarAdapters) throws IOException {
    CountryCodeQuery.PickList pickList = null;
    while (reader.p0(RESPONSE_NAMES) == 0) {
      pickList = (CountryCodeQuery.PickList) i4.c_2.b(CountryCodeAdapter.INSTANCE, false).b(reader, customScalarAdapters);
    }

    // Throws if "pickList" never appeared in the input.
    Intrinsics.checkNotNull(pickList);

    return new CountryCodeQuery.Data(pickList);
  }
}
