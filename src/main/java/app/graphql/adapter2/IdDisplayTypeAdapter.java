/*
 * Decodes and encodes a campaign tag as CampaignDetailQuery.CampaignTag; the tag holds an integer
 * id, a display string and a CampaignTagType. write uses a helper that emits the id followed by
 * the "display" key, then the string adapter for the display value, then the tag type's raw
 * string. read gathers the three keys in any order, with the last value winning, and builds the
 * tag on the first selectName index outside 0 to 2.
 */
package app.graphql.adapter2;

import adapters.Adapters;
import adapters.CustomScalarAdapters;
import adapters.ResponseAdapter;
import app.graphql.CampaignDetailQuery;
import app.gql.input.CampaignTagType;
import fields.FieldSteps;
import java.io.IOException;
import java.util.List;
import json.JsonReader;
import json.JsonWriter;
import runtime.Intrinsics;

public final class IdDisplayTypeAdapter implements ResponseAdapter {
  public static final IdDisplayTypeAdapter INSTANCE = new IdDisplayTypeAdapter();

  /**
   * read maps index 0 to id, 1 to display and 2 to type.
   */
  public static final List<String> RESPONSE_NAMES = collections.Lists.listOf(new String[]{"id", "display", "type"});

  @Override
  public final void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      Object obj) throws IOException {
    CampaignDetailQuery.CampaignTag campaignTag = (CampaignDetailQuery.CampaignTag) obj;
    Intrinsics.checkNotNullParameter(writer, "writer");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    Intrinsics.checkNotNullParameter(campaignTag, "value");
    writer.name("id");
    // Passing "display" as the trailing name is why the next line writes the display value without
    // calling writer.name.
    FieldSteps.writeFieldThenName(campaignTag.id, Adapters.INT_ADAPTER, writer, customScalarAdapters, "display");
    Adapters.STRING_ADAPTER.write(writer, customScalarAdapters, campaignTag.display);
    writer.name("type");
    // An UNKNOWN__ type is written as UNKNOWN__'s rawValue, so the tag string received originally
    // is not restored.
    writer.value(campaignTag.type.rawValue);
  }

  @Override
  public final Object read(JsonReader reader, CustomScalarAdapters customScalarAdapters)
      throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    Integer num = null;
    String str = null;
    CampaignTagType tagType = null;
    while (true) {
      int selectName = reader.selectName(RESPONSE_NAMES);
      if (selectName == 0) {
        num = (Integer) Adapters.INT_ADAPTER.read(reader, customScalarAdapters);
      } else if (selectName != 1) {
        if (selectName != 2) {
          // The id is unboxed to an int for the constructor, so a missing id fails at this check
          // rather than during unboxing.
          Intrinsics.checkNotNull(num);
          int intValue = num.intValue();
          Intrinsics.checkNotNull(str);
          Intrinsics.checkNotNull(tagType);
          return new CampaignDetailQuery.CampaignTag(intValue, str, tagType);
        }
        // A type string that matches no CampaignTagType rawValue becomes UNKNOWN__ rather than
        // causing an error.
        String nextString = reader.nextString();
        Intrinsics.checkNotNull(nextString);
        CampaignTagType.Companion.getClass();
        CampaignTagType[] values = CampaignTagType.values();
        int i = 0;
        while (true) {
          if (i >= values.length) {
            tagType = null;
            break;
          }
          tagType = values[i];
          if (tagType.rawValue.equals(nextString)) {
            break;
          }
          i++;
        }
        if (tagType == null) {
          tagType = CampaignTagType.UNKNOWN__;
        }
      } else {
        // Index 1 is display.
        str = (String) Adapters.STRING_ADAPTER.read(reader, customScalarAdapters);
      }
    }
  }
}
