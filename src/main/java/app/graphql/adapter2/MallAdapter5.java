/*
 * Maps FloorPlanByShopQuery.Mall to and from four entries: id, name, logoUrl and a phases list
 * whose items go through BuildingAdapter3 wrapped by i4.c_2.b. Writing emits the fields in
 * RESPONSE_NAMES order and places the list items between writer.u and writer.s. Reading switches
 * on p0's result, with cases 0 to 3 matching the positions in RESPONSE_NAMES, and then rejects the
 * result if any of the four is missing.
 */
package app.graphql.adapter2;

import app.graphql.FloorPlanByShopQuery;
import app.json.JsonListReader;
import app.util.Lists;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MallAdapter5 implements i4.a_2 {
  public static final MallAdapter5 INSTANCE = new MallAdapter5();

  /**
   * Each name's position is its case number in b, so reordering this list means renumbering the
   * switch.
   */
  public static final List<String> RESPONSE_NAMES = Lists.listOf("id", "name", "logoUrl", "phases");

  @Override
  public void a(l4.e_2 writer, i4.g_2 customScalarAdapters, Object obj) throws IOException {
    FloorPlanByShopQuery.Mall value = (FloorPlanByShopQuery.Mall) obj;
    writer.E0("id");
    i4.c_2.b.a(writer, customScalarAdapters, value.mallId);
    writer.E0("name");
    i4.c_2.a.a(writer, customScalarAdapters, value.mallName);
    writer.E0("logoUrl");
    i4.c_2.a.a(writer, customScalarAdapters, value.logoUrl);
    writer.E0("phases");
    i4.a_2 _phases = i4.c_2.b(BuildingAdapter3.INSTANCE, false);
    Iterable _temp0 = value.phases;
    // Each phase is written in turn between u and s, and an empty list still gets both calls.
    writer.u();
    for (Object _item0 : _temp0) {
      _phases.a(writer, customScalarAdapters, _item0);
    }
    writer.s();
  }

  @Override
  public Object b(l4.d_2 reader, i4.g_2 customScalarAdapters) throws IOException {
    Integer mallId = null;
    String mallName = null;
    String logoUrl = null;
    List phases = null;
    while (true) {
      switch (reader.p0(RESPONSE_NAMES)) {
        case 0 : {
          mallId = (Integer) i4.c_2.b.b(reader, customScalarAdapters);
          continue;
        }
        case 1 : {
          mallName = (String) i4.c_2.a.b(reader, customScalarAdapters);
          continue;
        }
        case 2 : {
          logoUrl = (String) i4.c_2.a.b(reader, customScalarAdapters);
          continue;
        }
        case 3 : {
          i4.a_2 _phases = i4.c_2.b(BuildingAdapter3.INSTANCE, false);
          // Items are appended until hasNext is false, then reader.s is called; a second "phases"
          // entry replaces the first list.
          List _builder = JsonListReader.beginList(reader);
          while(reader.hasNext()) {
            _builder.add(_phases.b(reader, customScalarAdapters));
          }
          reader.s();
          phases = _builder;
          continue;
        }
        // Any result outside 0 to 3 falls to the break after the switch and ends the loop.
        default : {
          break;
        }
      }
      break;
    }

    Intrinsics.checkNotNull(mallId);

    Intrinsics.checkNotNull(mallName);

    Intrinsics.checkNotNull(logoUrl);

    Intrinsics.checkNotNull(phases);

    return new FloorPlanByShopQuery.Mall(mallId, mallName, logoUrl, phases);
  }
}
