/*
 * Reads a list of bookmarked shop ids that is cached as JSON in preferences, and builds a shop
 * search query for a directory tab. readCachedList fetches the string stored under
 * BookmarkShopIdKey and decodes it with the Q_2.a element serializer. It returns df.w_2.g when the
 * read throws, the value is absent, decoding is skipped or decoding fails; errors are printed,
 * never thrown. fetchList maps the tab to a CategoryType and runs SearchShopQuery through
 * runPreLogonFlow.
 */
package app.repository;

import Zf.Q_2;

import app.links.JsonHelper;
import app.logon.PreLogonProvider;
import app.mall2.DirectoryTab;
import app.gql.input.CategoryType;
import app.graphql.SearchShopQuery;
import app.preferences.PreferenceManager;

import if_.ContinuationImpl;

import sf.Intrinsics;
import sf.Reflection;

import java.util.List;
import java.util.concurrent.CancellationException;

public final class CachedListReader extends PreLogonProvider {
    public CachedListReader(){
        super();
    }

    /**
     * Static and stateless; each call rereads preferences, so it reflects the latest saved value.
     */
    public static List<Integer> readCachedList() {
        PreferenceManager preferenceManager = PreferenceManager.instance;
        String key = PreferenceManager.PreferenceKey.BookmarkShopIdKey.key;
        Object decoded = null;
        String json;
        try {
            // The type token is String, so the value is read through getSettings().i(key); a
            // non-String result is turned into null.
            sf.e_2 type = Reflection.getOrCreateKotlinClass(String.class);
            if (type.equals(Reflection.getOrCreateKotlinClass(String.class))) {
                json = preferenceManager.getSettings().i(key);
                if (!(json instanceof String)) {
                    json = null;
                }
            } else {
                if (type.equals(Reflection.getOrCreateKotlinClass(int.class))) {
                    preferenceManager.getSettings().d(key);
                } else if (type.equals(Reflection.getOrCreateKotlinClass(long.class))) {
                    preferenceManager.getSettings().j(key);
                } else if (type.equals(Reflection.getOrCreateKotlinClass(float.class))) {
                    preferenceManager.getSettings().f(key);
                } else if (type.equals(Reflection.getOrCreateKotlinClass(double.class))) {
                    preferenceManager.getSettings().c(key);
                } else if (type.equals(Reflection.getOrCreateKotlinClass(boolean.class))) {
                    preferenceManager.getSettings().a(key);
                } else {
                    System.out.println("Unsupported type: " + Reflection.getOrCreateKotlinClass(String.class).b());
                }
                json = null;
            }
        } catch (Exception e) {
            System.out.println(E5.g_2.h("Error get value<", key, ">:  ", e));
            json = null;
        }
        List result;
        if (json != null) {
            JsonHelper jsonHelper = JsonHelper.instance;
            // Decoding runs only when Af.u_2.M(json) is false; a decode exception is printed and
            // leaves decoded null.
            if (!Af.u_2.M(json)) {
                try {
                    ag.c_2 jsonFormat = jsonHelper.getJson();
                    decoded = jsonFormat.b((Vf.b_2) Wf.a_2.a(new Zf.e_2<>(Q_2.a)), json);
                } catch (Exception e) {
                    System.out.println(F0.O_2.c(e, "[KMM] decode exception: "));
                }
            }
            // A null decoded value falls through to the shared fallback instead of being returned.
            result = (List) decoded;
            if (result != null) {
                return result;
            }
        }
        // Every failure path ends here, so callers receive df.w_2.g rather than null.
        result = df.w_2.g;
        return result;
    }

    public final Object fetchList(int mallId, Integer area,
                                        DirectoryTab directoryTab, int page, int size,
                                        ContinuationImpl continuation) throws o4.a_2, CancellationException {
        Intrinsics.checkNotNullParameter(directoryTab, "<this>");
        CategoryType categoryType;
        // All maps to a null category, Shopping to SHOPPING and Dining to DINING; any other
        // DirectoryTab subtype throws cf.l_2.
        if (directoryTab instanceof DirectoryTab.All) {
            categoryType = null;
        } else if (directoryTab instanceof DirectoryTab.Shopping) {
            categoryType = CategoryType.SHOPPING;
        } else {
            if (!(directoryTab instanceof DirectoryTab.Dining)) {
                throw new cf.l_2(0);
            }
            categoryType = CategoryType.DINING;
        }

        // mallId is boxed, area may be null, the third query argument is always null, and page and
        // size pass through unchanged.
        return runPreLogonFlow(
                new SearchShopQuery(
                        Integer.valueOf(mallId), area, null, categoryType,
                        page, size
                ),
                continuation
        );
    }
}
