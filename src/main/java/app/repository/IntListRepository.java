/*
 * Runs a mall-by-district query through runPostLogonFlow and reads a favourite-mall id list cached
 * as JSON in preferences. fetchWithDefaults is a static entry point whose bitmask replaces omitted
 * arguments with null before building ExploreMallByDistrictQuery. readIntList reads
 * FavouriteMallKey and decodes the value with the Q_2.a serializer. It returns df.w_2.g when the
 * read throws, the value is absent, decoding is skipped or decoding fails; all errors are printed
 * and none are thrown.
 */
package app.repository;

import Zf.Q_2;

import app.graphql.ExploreMallByDistrictQuery;
import app.logon.LogonProvider;
import app.preferences.PreferenceManager;

import app.links.JsonHelper;

import sf.Reflection;

import java.util.List;

import if_.ContinuationImpl;

public final class IntListRepository extends LogonProvider {
    public IntListRepository(){
        super();
    }

    /**
     * Bit 1 of i discards list and bit 2 discards bool; other bits are ignored.
     */
    public static Object fetchWithDefaults(final IntListRepository intListRepository,
                                         List<Integer> list,final Boolean bool,
                                         ContinuationImpl continuation,
                                         int i) {
        // For example i = 3 sends null for both query arguments, i = 1 keeps bool but nulls the
        // list, and i = 0 passes both as given.
        int i2 = i & 1;
        List<Integer> allMallIdList = list;
        if (i2 != 0) {
            allMallIdList = null;
        }

        Boolean huntBoolean = bool;
        if ((i & 2) != 0) {
            huntBoolean = null;
        }

        return intListRepository.runPostLogonFlow(new ExploreMallByDistrictQuery(allMallIdList, huntBoolean), continuation);
    }

    /**
     * Uses no instance state; each call rereads preferences under FavouriteMallKey.
     */
    public final List<Integer> readIntList() {
        PreferenceManager preferenceManager = PreferenceManager.instance;
        String key = PreferenceManager.PreferenceKey.FavouriteMallKey.key;
        Object decoded = null;
        String json;
        try {
            sf.e_2 type = Reflection.getOrCreateKotlinClass(String.class);
            // The type token is String, so the value comes from getSettings().i(key); a non-String
            // result is turned into null.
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
            // A null decoded value falls through to the fallback below rather than being returned.
            result = (List) decoded;
            if (result != null) {
                return result;
            }
        }
        // All failure paths return df.w_2.g, so the result is never null.
        result = df.w_2.g;
        return result;
    }
}
