/*
 * Wraps the session field of SingleSignOnMutation in its Sso object. In both directions the nested
 * session goes through ApplicationNameAdapter, wrapped by Adapters.nullable. read loops while
 * selectName returns 0, keeping the last value of a repeated key, and stops at any other result.
 */
package app.graphql.adapter2;

import adapters.Adapters;
import adapters.CustomScalarAdapters;
import adapters.ResponseAdapter;
import app.graphql.SingleSignOnMutation;
import app.util2.AppUtils;
import java.io.IOException;
import java.util.List;
import json.JsonReader;
import json.JsonWriter;
import runtime.Intrinsics;

public final class SessionAdapter implements ResponseAdapter {
  public static final SessionAdapter INSTANCE = new SessionAdapter();

  public static final List<String> RESPONSE_NAMES = AppUtils.singletonListOf("session");

  @Override
  public final void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      Object obj) throws IOException {
    SingleSignOnMutation.Sso sso = (SingleSignOnMutation.Sso) obj;
    Intrinsics.checkNotNullParameter(writer, "writer");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    Intrinsics.checkNotNullParameter(sso, "value");
    writer.name("session");
    // write and read use the same wrapped adapter, so a written session decodes back into a
    // SingleSignOnMutation.Session.
    Adapters.nullable(ApplicationNameAdapter.INSTANCE, false).write(writer, customScalarAdapters, sso.session);
  }

  @Override
  public final Object read(JsonReader reader, CustomScalarAdapters customScalarAdapters)
      throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    SingleSignOnMutation.Session session = null;
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      session = (SingleSignOnMutation.Session) Adapters.nullable(ApplicationNameAdapter.INSTANCE, false).read(reader, customScalarAdapters);
    }
    // session is required: the Sso object is built only after the key has been read with a
    // non-null value.
    Intrinsics.checkNotNull(session);
    return new SingleSignOnMutation.Sso(session);
  }
}
