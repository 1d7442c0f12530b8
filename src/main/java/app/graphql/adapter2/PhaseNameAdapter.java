/*
 * Maps a bookmarked shop's floor between JSON and MyBookmarkShopListQuery.Floor; the floor holds a
 * nested phase object and a name string. The phase goes through NameDataAdapter2, wrapped by
 * Adapters.nullable, and the name goes through the string adapter. write emits phase and then
 * name. read accepts the keys in either order and builds the Floor when selectName gives anything
 * other than 0 or 1.
 */
package app.graphql.adapter2;

import adapters.Adapters;
import adapters.CustomScalarAdapters;
import adapters.ResponseAdapter;
import app.graphql.MyBookmarkShopListQuery;
import java.io.IOException;
import java.util.List;
import json.JsonReader;
import json.JsonWriter;
import runtime.Intrinsics;

public final class PhaseNameAdapter implements ResponseAdapter {
  public static final PhaseNameAdapter INSTANCE = new PhaseNameAdapter();

  /**
   * Index 0 is phase and index 1 is name; read's branches rely on this order.
   */
  public static final List<String> RESPONSE_NAMES = collections.Lists.listOf(new String[]{
      "phase", "name"});

  @Override
  public final void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      Object obj) throws IOException {
    MyBookmarkShopListQuery.Floor floor = (MyBookmarkShopListQuery.Floor) obj;
    Intrinsics.checkNotNullParameter(writer, "writer");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    Intrinsics.checkNotNullParameter(floor, "value");
    writer.name("phase");
    Adapters.nullable(NameDataAdapter2.INSTANCE, false).write(writer, customScalarAdapters, floor.phase);
    writer.name("name");
    Adapters.STRING_ADAPTER.write(writer, customScalarAdapters, floor.name);
  }

  @Override
  public final Object read(JsonReader reader, CustomScalarAdapters customScalarAdapters)
      throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    MyBookmarkShopListQuery.Phase phase = null;
    String name = null;
    while (true) {
      int selectName = reader.selectName(RESPONSE_NAMES);
      // The branches run in the opposite order to the other adapters: a non-zero result is first
      // tested for 1 (name), and only a result that is neither 0 nor 1 ends the loop.
      if (selectName != 0) {
        if (selectName != 1) {
          // Both the phase and the name are required, so a key absent from the response fails
          // here.
          Intrinsics.checkNotNull(phase);
          Intrinsics.checkNotNull(name);
          return new MyBookmarkShopListQuery.Floor(phase, name);
        }
        name = (String) Adapters.STRING_ADAPTER.read(reader, customScalarAdapters);
      } else {
        phase = (MyBookmarkShopListQuery.Phase) Adapters.nullable(NameDataAdapter2.INSTANCE, false).read(reader, customScalarAdapters);
      }
    }
  }
}
