/*
 * Converts InBoxMessageQuery.Inbox to and from five string fields: body, deeplinkUrl, subtitle,
 * title and webViewLinkUrl. Writing sends every field through the same adapter c_2.g, in the order
 * RESPONSE_NAMES lists them. Reading maps each index from RESPONSE_NAMES to one local variable and
 * builds the Inbox once an index outside 0 to 4 comes back. No l_2 call runs on the collected
 * values before construction, so fields absent from the input reach the Inbox constructor as null.
 */
package app.graphql.adapter2;

import app.graphql.InBoxMessageQuery;
import df.n_2;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import i4.o_2;
import java.io.IOException;
import java.util.List;
import l4.d_2;
import l4.e_2;
import sf.l_2;

public final class NotificationContentAdapter implements a_2 {
    public static final NotificationContentAdapter INSTANCE = new NotificationContentAdapter();
    public static final List<String> RESPONSE_NAMES;

    @Override
    public final void a(e_2 writer, g_2 customScalarAdapters, Object obj) throws IOException {
        InBoxMessageQuery.Inbox inbox = (InBoxMessageQuery.Inbox) obj;
        l_2.f(writer, "writer");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        l_2.f(inbox, "value");
        writer.E0("body");
        // One adapter instance serves all five fields, so any change to it changes how every field
        // is written.
        o_2<String> adapter = c_2.g;
        adapter.a(writer, customScalarAdapters, inbox.body);
        writer.E0("deeplinkUrl");
        adapter.a(writer, customScalarAdapters, inbox.deeplinkUrl);
        writer.E0("subtitle");
        adapter.a(writer, customScalarAdapters, inbox.subtitle);
        writer.E0("title");
        adapter.a(writer, customScalarAdapters, inbox.title);
        writer.E0("webViewLinkUrl");
        adapter.a(writer, customScalarAdapters, inbox.webViewLinkUrl);
    }

    @Override
    public final Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        l_2.f(jsonReader, "reader");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        String body = null;
        String deeplinkUrl = null;
        String subtitle = null;
        String titlee = null;
        String webViewLinkUrl = null;
        while (true) {
            // Indices 0 to 4 follow the order of RESPONSE_NAMES; a repeated field keeps its last
            // value and a missing field stays null.
            int selectName = jsonReader.p0(RESPONSE_NAMES);
            if (selectName != 0) {
                if (selectName != 1) {
                    if (selectName != 2) {
                        if (selectName != 3) {
                            if (selectName != 4) {
                                // Reached on the first index outside 0 to 4; none of the five
                                // values is checked, so the Inbox may hold nulls for fields the
                                // input left out.
                                return new InBoxMessageQuery.Inbox(body, deeplinkUrl, subtitle, titlee, webViewLinkUrl);
                            } else {
                                webViewLinkUrl = (String) c_2.g.b(jsonReader, customScalarAdapters);
                            }
                        } else {
                            titlee = (String) c_2.g.b(jsonReader, customScalarAdapters);
                        }
                    } else {
                        subtitle = (String) c_2.g.b(jsonReader, customScalarAdapters);
                    }
                } else {
                    deeplinkUrl = (String) c_2.g.b(jsonReader, customScalarAdapters);
                }
            } else {
                body = (String) c_2.g.b(jsonReader, customScalarAdapters);
            }
        }
    }

    static {
        // Each name's position in this list is its branch index in b, so reordering the names
        // requires reordering the branches.
        List<String> listOf = n_2.m(new String[]{"body", "deeplinkUrl", "subtitle", "title", "webViewLinkUrl"});
        RESPONSE_NAMES = listOf;
    }
}
