/*
 * Wraps the exploreNews field of PartnerNewsDetailQuery in a PartnerNewsDetailEDirectory. In both
 * directions the nested news object goes through PartnerNewsDetailQueryAdapter, wrapped by
 * Adapters.nullable. read keeps reading while selectName matches the only name, so a repeated key
 * leaves the last value. The first result other than 0 ends the loop.
 */
package app.graphql.adapter2;

import adapters.Adapters;
import adapters.CustomScalarAdapters;
import adapters.ResponseAdapter;
import app.graphql.PartnerNewsDetailQuery;
import app.util2.AppUtils;
import java.io.IOException;
import java.util.List;
import json.JsonReader;
import json.JsonWriter;
import runtime.Intrinsics;

public final class ExploreNewsAdapter2 implements ResponseAdapter {
  public static final ExploreNewsAdapter2 INSTANCE = new ExploreNewsAdapter2();

  public static final List<String> RESPONSE_NAMES = AppUtils.singletonListOf("exploreNews");

  @Override
  public final void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      Object obj) throws IOException {
    PartnerNewsDetailQuery.PartnerNewsDetailEDirectory partnerNewsDetailEDirectory = (PartnerNewsDetailQuery.PartnerNewsDetailEDirectory) obj;
    Intrinsics.checkNotNullParameter(writer, "writer");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    Intrinsics.checkNotNullParameter(partnerNewsDetailEDirectory, "value");
    writer.name("exploreNews");
    // write and read use the same wrapped adapter, so what is written here reads back into the
    // same nested type.
    Adapters.nullable(PartnerNewsDetailQueryAdapter.INSTANCE, false).write(writer, customScalarAdapters, partnerNewsDetailEDirectory.exploreNews);
  }

  @Override
  public final Object read(JsonReader reader, CustomScalarAdapters customScalarAdapters)
      throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    PartnerNewsDetailQuery.PartnerNewsDetailExploreNews partnerNewsDetailExploreNews = null;
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      partnerNewsDetailExploreNews = (PartnerNewsDetailQuery.PartnerNewsDetailExploreNews) Adapters.nullable(PartnerNewsDetailQueryAdapter.INSTANCE, false).read(reader, customScalarAdapters);
    }
    // exploreNews is required: if the key is absent, or its value decoded to null, this check
    // fails and no directory is built.
    Intrinsics.checkNotNull(partnerNewsDetailExploreNews);
    return new PartnerNewsDetailQuery.PartnerNewsDetailEDirectory(partnerNewsDetailExploreNews);
  }
}
