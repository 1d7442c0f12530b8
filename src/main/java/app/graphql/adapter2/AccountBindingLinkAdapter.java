/*
 * Converts a PartnerListQuery.PartnerListItem to and from a six-field object. Method a writes the
 * fields in the order of ACCOUNT_BINDING_NAMES and hands each value to an adapter taken from c_2.
 * Method b loops over the reader and fills one local per matching case until the switch reaches
 * its default branch, then builds the item. The static names list is the only thing the two
 * methods share, so its entry order and the case numbers in b must stay in step.
 */
package app.graphql.adapter2;

import app.graphql.PartnerListQuery;
import df.n_2;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import l4.d_2;
import l4.e_2;
import support.HashUtils;

public final class AccountBindingLinkAdapter implements a_2 {
    /**
     * The class has no instance fields, so this one shared instance serves every caller.
     */
    public static final AccountBindingLinkAdapter INSTANCE = new AccountBindingLinkAdapter();
    public static final List<String> ACCOUNT_BINDING_NAMES =
            n_2.m(new String[]{"accountBindingLink", "id", "logoImgUrl", "name", "isLinkAccount", "ksAppId"});

    @Override
    public final void a(e_2 jsonWriter, g_2 customScalarAdapters, Object obj) throws IOException {
        PartnerListQuery.PartnerListItem partnerListItem = (PartnerListQuery.PartnerListItem) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(partnerListItem, "value");
        jsonWriter.E0("accountBindingLink");
        c_2.g.a(jsonWriter, customScalarAdapters, partnerListItem.accountBindingLink);
        jsonWriter.E0("id");
        a_2 intAdapter = c_2.b;
        // The name "logoImgUrl" is passed into HashUtils.writeField together with the id, which is
        // why no E0 call comes before the logoImgUrl value on the next lines.
        HashUtils.writeField(partnerListItem.id, intAdapter, jsonWriter, customScalarAdapters, "logoImgUrl");
        a_2 stringAdapter = c_2.a;
        stringAdapter.a(jsonWriter, customScalarAdapters, partnerListItem.logoImgUrl);
        jsonWriter.E0("name");
        stringAdapter.a(jsonWriter, customScalarAdapters, partnerListItem.name);
        jsonWriter.E0("isLinkAccount");
        c_2.i.a(jsonWriter, customScalarAdapters, partnerListItem.isLinkAccount);
        jsonWriter.E0("ksAppId");
        c_2.g.a(jsonWriter, customScalarAdapters, partnerListItem.ksAppId);
    }

    @Override
    public final Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Integer id=null;
        // str holds the accountBindingLink value. Like isLinkAccount and ksAppId, it is not
        // checked at the end, so the item can be built with these left null.
        String str =null;
        String logoImgUrl=null;
        String name=null;
        Boolean isLinkAccount=null;
        String ksAppId=null;
        while (true) {
            // Case numbers line up with positions in ACCOUNT_BINDING_NAMES, from 0 for
            // "accountBindingLink" to 5 for "ksAppId". A field seen twice keeps its last value.
            switch (jsonReader.p0(ACCOUNT_BINDING_NAMES)) {
                case 0:
                    str = c_2.g.b(jsonReader, customScalarAdapters);
                    continue;
                case 1:
                    id = (Integer) c_2.b.b(jsonReader, customScalarAdapters);
                    continue;
                case 2:
                    logoImgUrl = (String) c_2.a.b(jsonReader, customScalarAdapters);
                    continue;
                case 3:
                    name = (String) c_2.a.b(jsonReader, customScalarAdapters);
                    continue;
                case 4:
                    isLinkAccount = c_2.i.b(jsonReader, customScalarAdapters);
                    continue;
                case 5:
                    ksAppId = c_2.g.b(jsonReader, customScalarAdapters);
                    continue;
                // Any index outside 0 to 5 ends the read. id, logoImgUrl and name must be set by
                // then, or checkNotNull throws a NullPointerException.
                default:
                    Intrinsics.checkNotNull(id);
                    Intrinsics.checkNotNull(logoImgUrl);
                    Intrinsics.checkNotNull(name);
                    // The constructor arguments here follow the same order as the names list.
                    return new PartnerListQuery.PartnerListItem(str, id, logoImgUrl, name, isLinkAccount, ksAppId);
            }
        }
    }
}
