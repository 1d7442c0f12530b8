/*
 * Maps PartnerNewsQuery.PartnerNewsItem to and from an eleven-key response object. a emits every
 * key in RESPONSE_NAMES order, writing imageUrlSet as a list and redirectionType as its rawValue;
 * b stores each key in a local, runs l_2.c on some of them and calls the constructor. The adapter
 * used for each key in a is the same one used for that key in b, so the two directions must be
 * edited together.
 */
package app.graphql.adapter2;

import app.gql.input.BannerRedirectionType;
import app.graphql.PartnerNewsQuery;
import df.n_2;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import json.JsonListReader;
import l4.d_2;
import l4.e_2;
import sf.l_2;

public final class BannerAdapter4 implements a_2 {

    public static final BannerAdapter4 INSTANCE = new BannerAdapter4();

    /**
     * The index of each name is the case label that reads it in b; adding a key means appending it
     * here and adding the matching case.
     */
    public static final List<String> RESPONSE_NAMES = n_2.m(new String[]{"id", "thumbnailUrl", "title", "redirectLink", "content", "ctaButtonRedirectLink", "ctaButtonTitle", "endDateTime", "imageUrlSet", "startDateTime", "redirectionType"});
    @Override
    public final void a(e_2 writer,g_2 customScalarAdapters,Object obj) throws IOException {
        // An argument that is not a PartnerNewsItem fails with ClassCastException.
        PartnerNewsQuery.PartnerNewsItem partnerNewsItem=(PartnerNewsQuery.PartnerNewsItem)obj;
        writer.E0("id");
        c_2.b.a(writer,customScalarAdapters,partnerNewsItem.id);
        writer.E0("thumbnailUrl");
        c_2.a.a(writer,customScalarAdapters,partnerNewsItem.thumbnailUrl);
        writer.E0("title");
        c_2.a.a(writer,customScalarAdapters,partnerNewsItem.title);
        writer.E0("redirectLink");
        c_2.a.a(writer,customScalarAdapters,partnerNewsItem.redirectLink);
        writer.E0("content");
        c_2.g.a(writer,customScalarAdapters,partnerNewsItem.content);
        writer.E0("ctaButtonRedirectLink");
        c_2.g.a(writer,customScalarAdapters,partnerNewsItem.ctaButtonRedirectLink);
        writer.E0("ctaButtonTitle");
        c_2.g.a(writer,customScalarAdapters,partnerNewsItem.ctaButtonTitle);
        writer.E0("endDateTime");
        c_2.a(c_2.d).a(writer,customScalarAdapters,partnerNewsItem.endDateTime);
        writer.E0("imageUrlSet");
        // imageUrlSet must be non-null here because the for-each loop dereferences it; each
        // element is written with c_2.a between writer.u() and writer.s().
        List<String> imageUrlSet=partnerNewsItem.imageUrlSet;
        writer.u();
        for (String str: imageUrlSet) {
            c_2.a.a(writer,customScalarAdapters,str);
        }
        writer.s();
        writer.E0("startDateTime");
        c_2.a(c_2.d).a(writer,customScalarAdapters,partnerNewsItem.startDateTime);
        writer.E0("redirectionType");
        writer.a0(partnerNewsItem.redirectionType.rawValue);
    }
    @Override
    public final Object b(d_2 reader,g_2 customScalarAdapters) throws IOException {
        Integer id= null;
        String th= null;
        String title= null;
        String reda= null;
        String ct= null;
        String ctaButtonRedirectLink= null;
        String ctaButtonTitle= null;
        Long endDateTime= null;
        Long startDateTime= null;
        BannerRedirectionType redirectionType= null;
        ArrayList arrayList= null;
    // The label lets the default case leave the switch and the while loop at once; a plain break
    // there would only leave the switch.
    label:{
     while (true){
            switch (reader.p0(RESPONSE_NAMES)){
                case 0:
                    id=(Integer)c_2.b.b(reader,customScalarAdapters);
                    break;
                case 1:
                    th=(String)c_2.a.b(reader,customScalarAdapters);
                    break;
                case 2:
                    title=(String)c_2.a.b(reader,customScalarAdapters);
                    break;
                case 3:
                    reda=(String)c_2.a.b(reader,customScalarAdapters);
                    break;
                case 4:
                    ct=(String)c_2.g.b(reader,customScalarAdapters);
                    break;
                case 5:
                    ctaButtonRedirectLink=(String)c_2.g.b(reader,customScalarAdapters);
                    break;
                case 6:
                    ctaButtonTitle=(String)c_2.g.b(reader,customScalarAdapters);
                    break;
                case 7:
                    endDateTime=(Long)c_2.a(c_2.d).b(reader,customScalarAdapters);
                    break;
                case 8:
                    a_2 responseAdapter=c_2.a;
                    // Elements are read with c_2.a until reader.hasNext() is false, then
                    // reader.s() runs; a second imageUrlSet key replaces the whole list.
                    ArrayList arrayList2=JsonListReader.beginList(reader);
                    while (reader.hasNext()) {
                        arrayList2.add(responseAdapter.b(reader, customScalarAdapters));
                    }
                    reader.s();
                    arrayList = arrayList2;
                    break;
                case 9:
                    startDateTime=(Long)c_2.a(c_2.d).b(reader,customScalarAdapters);
                    break;
                case 10:
                    String nextString=reader.nextString();
                    l_2.c(nextString);
                    BannerRedirectionType bannerRedirectionType= null;
                    int length = BannerRedirectionType.values().length;
                    int i2=0;
                    // Same fallback as the other enum keys: a redirectionType string matching no
                    // rawValue becomes UNKNOWN__.
                    while (i2<length){
                        BannerRedirectionType bannerRedirectionType1=BannerRedirectionType.values()[i2];
                        if(bannerRedirectionType1.rawValue.equals(nextString)){
                            bannerRedirectionType=bannerRedirectionType1;
                            break;
                        }
                        i2++;
                    }
                    redirectionType = bannerRedirectionType == null ? BannerRedirectionType.UNKNOWN__ : bannerRedirectionType;
                    break;
                        default:break label;
                }
            }
        }
        // Only id, th, title, reda, arrayList and redirectionType go through l_2.c; content, the
        // two cta fields and both dates may stay null and are passed on unchanged.
        l_2.c(id);
        int m=id.intValue();
        l_2.c(th);
        l_2.c(title);
        l_2.c(reda);
        l_2.c(arrayList);
        l_2.c(redirectionType);
        // The constructor takes id, then redirectionType, then the two dates before the strings
        // and the list, which is not the RESPONSE_NAMES order, so arguments must follow the
        // constructor, not the key list.
        return new PartnerNewsQuery.PartnerNewsItem(m,redirectionType,endDateTime,startDateTime,th,title,reda,ct,ctaButtonRedirectLink,ctaButtonTitle,arrayList);
    }
}
