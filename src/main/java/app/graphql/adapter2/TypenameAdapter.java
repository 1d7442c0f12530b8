/*
 * Handles a nearby dinner restaurant item, RestaurantDinnerNearbyQuery.Item, which is made of its
 * __typename plus a shop fragment. write puts __typename into the object and then lets
 * ShopAdapter.toJson add the fragment's fields to the same object. read takes __typename, calls
 * rewind, and hands the reader to ShopAdapter.fromJson to build the fragment from the same object.
 */
package app.graphql.adapter2;

import adapters.Adapters;
import adapters.CustomScalarAdapters;
import adapters.ResponseAdapter;
import app.graphql.RestaurantDinnerNearbyQuery;
import app.shop.GqlShopFragment;
import app.shop.ShopAdapter;
import app.util2.AppUtils;
import java.io.IOException;
import java.util.List;
import json.JsonReader;
import json.JsonWriter;
import runtime.Intrinsics;

public final class TypenameAdapter implements ResponseAdapter {
  public static final TypenameAdapter INSTANCE = new TypenameAdapter();

  public static final List<String> RESPONSE_NAMES = AppUtils.singletonListOf("__typename");

  @Override
  public final void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      Object obj) throws IOException {
    RestaurantDinnerNearbyQuery.Item item = (RestaurantDinnerNearbyQuery.Item) obj;
    Intrinsics.checkNotNullParameter(writer, "writer");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    Intrinsics.checkNotNullParameter(item, "value");
    writer.name("__typename");
    Adapters.STRING_ADAPTER.write(writer, customScalarAdapters, item.typename);
    List<String> list = ShopAdapter.RESPONSE_FIELDS;
    // The fragment gets no key or nesting of its own: its fields are written beside __typename in
    // one object.
    ShopAdapter.toJson(writer, customScalarAdapters, item.gqlShopFragment);
  }

  @Override
  public final Object read(JsonReader reader, CustomScalarAdapters customScalarAdapters)
      throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    String str = null;
    // The loop ends at the first key that is not __typename.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      str = (String) Adapters.STRING_ADAPTER.read(reader, customScalarAdapters);
    }
    // rewind is called before the fragment is parsed, so ShopAdapter.fromJson reads the reader as
    // rewind leaves it rather than from the key where the loop stopped.
    reader.rewind();
    GqlShopFragment gqlShopFragment = ShopAdapter.fromJson(reader, customScalarAdapters);
    // The typename is checked only after fromJson has run, so an absent __typename fails after the
    // fragment has already been parsed.
    Intrinsics.checkNotNull(str);
    return new RestaurantDinnerNearbyQuery.Item(str, gqlShopFragment);
  }
}
