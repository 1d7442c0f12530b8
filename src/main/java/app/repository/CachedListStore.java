/*
 * Stores a list of reward id strings as JSON in preferences under BookmarkRewardIdKey and reads it
 * back. Both directions use a list serializer built from G0_2.a, so the stored format and the
 * format getList decodes stay matched. getList returns df.w_2.g when the key object is null, the
 * value is absent, decoding is skipped or decoding fails, and it only prints errors. saveList
 * encodes first and saves only on success. Encode failures become FrontEndException, and any
 * throwable leaves through sneakyThrow unchecked.
 */
package app.repository;

import Zf.G0_2;

import app.errors.ErrorCode;
import app.errors.FrontEndException;
import app.links.JsonHelper;
import app.logon.PostLogonProvider;
import app.preferences.PreferenceManager;

import sf.Reflection;

import java.util.List;

public final class CachedListStore extends PostLogonProvider {

    public static List<String> getList() {
        List result;
        // A null key object skips reading entirely and goes straight to the df.w_2.g fallback.
        if (PreferenceManager.PreferenceKey.BookmarkRewardIdKey.instance != null) {
            PreferenceManager preferenceManager = PreferenceManager.instance;
            String key = PreferenceManager.PreferenceKey.BookmarkRewardIdKey.key;
            Object decoded = null;
            String json;
            try {
                sf.e_2 type = Reflection.getOrCreateKotlinClass(String.class);
                if (type.equals(Reflection.getOrCreateKotlinClass(String.class))) {
                    // The type token is String, so only getSettings().i(key) supplies the value; a
                    // non-String result becomes null.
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
            if (json != null) {
                JsonHelper jsonHelper = JsonHelper.instance;
                // Decoding is skipped when Af.u_2.M(json) is true; a decode exception leaves
                // decoded null, so the method falls back.
                if (!Af.u_2.M(json)) {
                    try {
                        ag.c_2 jsonFormat = jsonHelper.getJson();
                        decoded = jsonFormat.b((Vf.b_2) Wf.a_2.a(new Zf.e_2<>(G0_2.a)), json);
                    } catch (Exception e) {
                        System.out.println(F0.O_2.c(e, "[KMM] decode exception: "));
                    }
                }
                result = (List) decoded;
                if (result != null) {
                    return result;
                }
            }
        }
        // Shared fallback for all failure paths; callers never receive null from this method.
        result = df.w_2.g;
        return result;
    }

    /**
     * Encoding happens before saving, so a list that fails to encode leaves the previously stored
     * value untouched.
     */
    public static void saveList(final List<String> list) {
        try {
            JsonHelper jsonHelper = JsonHelper.instance;
            String json;
            try {
                ag.c_2 jsonFormat = jsonHelper.getJson();
                json = jsonFormat.a(new Zf.e_2<>(G0_2.a), list);
            } catch (Exception e) {
                // The encoder's exception is replaced, not attached as a cause; only the message
                // and JSON_ENCODE_ERROR code reach the caller.
                throw new FrontEndException("Json encode error", ErrorCode.GeneralErrorCode.JSON_ENCODE_ERROR);
            }
            PreferenceManager.PreferenceKey.BookmarkRewardIdKey instance = PreferenceManager.PreferenceKey.BookmarkRewardIdKey.instance;
            PreferenceManager.PreferenceKey.PreferenceKeyHelper.savePreference(instance, json);
        } catch (Throwable throwable) {
            // Catches everything, including the FrontEndException above, and rethrows it unchanged
            // without a throws clause.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows without declaring checked exceptions
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no ClassCastException arises and the original
        // throwable propagates; the RuntimeException return type only lets the caller write throw.
        throw (T) thrown;
    }
}
