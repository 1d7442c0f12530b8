/*
 * Maps StaticContentPopupAdsQuery.General to and from a "popupAds" list whose elements go through
 * CategoryAdapter wrapped by i4.c_2.b. Writing places the elements between writer.u and writer.s.
 * Reading builds a fresh list for each time the key comes up.
 */
package app.graphql.adapter2;

import app.graphql.StaticContentPopupAdsQuery;
import app.json.JsonListReader;
import app.util2.AppUtils;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PopupAdsAdapter implements i4.a_2 {
  public static final PopupAdsAdapter INSTANCE = new PopupAdsAdapter();

  public static final List<String> RESPONSE_NAMES = AppUtils.singletonListOf("popupAds");

  @Override
  public void a(l4.e_2 writer, i4.g_2 customScalarAdapters, Object obj) throws IOException {
    StaticContentPopupAdsQuery.General value = (StaticContentPopupAdsQuery.General) obj;
    writer.E0("popupAds");
    i4.a_2 _popupAds = i4.c_2.b(CategoryAdapter.INSTANCE, false);
    Iterable _temp0 = value.popupAds;
    writer.u();
    for (Object _item0 : _temp0) {
      _popupAds.a(writer, customScalarAdapters, _item0);
    }
    writer.s();
  }

  @Override
  public Object b(l4.d_2 reader, i4.g_2 customScalarAdapters) throws IOException {
    List popupAds = null;
    while (reader.p0(RESPONSE_NAMES) == 0) {
      i4.a_2 _popupAds = i4.c_2.b(CategoryAdapter.INSTANCE, false);
      // Elements are added until hasNext is false, then reader.s is called; a repeated key
      // replaces the earlier list rather than extending it.
      List _builder = JsonListReader.beginList(reader);
      while(reader.hasNext()) {
        _builder.add(_popupAds.b(reader, customScalarAdapters));
      }
      reader.s();
      popupAds = _builder;
    }

    // An absent key throws here, while an empty list is non-null and passes.
    Intrinsics.checkNotNull(popupAds);

    return new StaticContentPopupAdsQuery.General(popupAds);
  }
}
