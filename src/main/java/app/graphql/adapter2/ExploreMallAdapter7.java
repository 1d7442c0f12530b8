/*
 * Wraps the exploreMall field of ExploreMallByDistrictCountQuery in an EDirectory. In both
 * directions it hands the nested object to SearchQueryAdapter2, wrapped by Adapters.nullable. read
 * repeats while selectName returns 0, so a repeated key keeps the last value, and it stops at the
 * first other result.
 */
package app.graphql.adapter2;

import adapters.Adapters;
import adapters.CustomScalarAdapters;
import adapters.ResponseAdapter;
import app.graphql.ExploreMallByDistrictCountQuery;
import app.util2.AppUtils;
import java.io.IOException;
import java.util.List;
import json.JsonReader;
import json.JsonWriter;
import runtime.Intrinsics;

public final class ExploreMallAdapter7 implements ResponseAdapter {
  public static final ExploreMallAdapter7 INSTANCE = new ExploreMallAdapter7();

  public static final List<String> RESPONSE_NAMES = AppUtils.singletonListOf("exploreMall");

  @Override
  public final void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      Object obj) throws IOException {
    ExploreMallByDistrictCountQuery.EDirectory eDirectory = (ExploreMallByDistrictCountQuery.EDirectory) obj;
    Intrinsics.checkNotNullParameter(writer, "writer");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    Intrinsics.checkNotNullParameter(eDirectory, "value");
    writer.name("exploreMall");
    // write uses the same wrapped adapter as read, so the JSON it writes has the shape that read
    // expects.
    Adapters.nullable(SearchQueryAdapter2.INSTANCE, false).write(writer, customScalarAdapters, eDirectory.exploreMall);
  }

  @Override
  public final Object read(JsonReader reader, CustomScalarAdapters customScalarAdapters)
      throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    ExploreMallByDistrictCountQuery.ExploreMall exploreMall = null;
    // Each pass through this loop reads one exploreMall value. Any key outside the single-entry
    // list ends the loop.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      exploreMall = (ExploreMallByDistrictCountQuery.ExploreMall) Adapters.nullable(SearchQueryAdapter2.INSTANCE, false).read(reader, customScalarAdapters);
    }
    // The key must have appeared with a non-null value, or this check fails before the EDirectory
    // is built.
    Intrinsics.checkNotNull(exploreMall);
    return new ExploreMallByDistrictCountQuery.EDirectory(exploreMall);
  }
}
