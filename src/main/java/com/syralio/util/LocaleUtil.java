/*
 * Keeps the app's chosen language in the static Device.langId and applies it to Android resources.
 * The value comes from one of three sources: the saved preference (getLangId), the system locale
 * (detectLang), or an explicit choice (changeLocale, which sets, applies and saves it). The is*
 * checks, getLangValue and getLocale all read that field, and the last two fall back to English
 * for anything other than the two Chinese values. It also formats event dates for the current
 * language and can look up a single string resource in another locale.
 */
package com.syralio.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Toast;

import com.syralio.object.Device;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class LocaleUtil {
    private static final String TAG = "LocaleUtil";

    /**
     * Returns the cached language unless it is null or the nil value. Otherwise it reads the
     * stored ordinal from the "pref" file (default 0, the first AppLang constant) and caches it in
     * Device.langId.
     */
    public static Device.AppLang getLangId(Activity activity){
        if(Device.langId != null && Device.langId != Device.AppLang.AppLangNil)
            return Device.langId;

        SharedPreferences pref = activity.getSharedPreferences("pref", 0);
        int id = pref.getInt("lang", 0);
        Device.langId = Device.AppLang.values()[id];
        return Device.langId;
    }

    public static void saveLangId(Context context, Device.AppLang langId){
        if(langId == null) {
            Log.e(TAG, "saveLangId langId is null");
            return;
        }

        SharedPreferences pref = context.getSharedPreferences("pref", 0);
        SharedPreferences.Editor editor = pref.edit();
        // The enum is stored by ordinal, so getLangId depends on the AppLang constants keeping
        // their order; commit writes synchronously.
        editor.putInt("lang", langId.ordinal());
        editor.commit();
    }

    /**
     * Zht maps to "zh", Zhs to "zhs", and every other value, null included, to "en".
     */
    public static String getLangValue(){
        if (Device.langId == Device.AppLang.AppLangZht)
            return "zh";
        else if(Device.langId == Device.AppLang.AppLangZhs)
            return "zhs";
        else
            return "en";
    }

    public static void debugLang(Context context){
        Locale currentLocale = Locale.getDefault();
        String locale = currentLocale.toString();
        Toast.makeText(context, "Locale: "+locale, Toast.LENGTH_LONG).show();
        Log.d(TAG, "Locale: " + locale);
    }

    public static void detectLang(){
        Locale def = Locale.getDefault();

        Log.i(TAG, "Default Locale: "+def);
        Log.i(TAG, "Default Locale.getScript: "+def.getScript());

        // Checks run from most to least specific: exact matches on the Chinese and
        // simplified-Chinese constants, then the script subtag, then language zh. Under zh,
        // country CN means simplified and any other country means traditional. For example zh_CN
        // matches the second test, zh_TW has no script and reaches the country check, and en_US
        // falls through to English. Locale.CHINESE itself, with no country, is treated as
        // traditional.
        if(def.equals(Locale.CHINESE)) {
            Log.d(TAG, "equals TRADITIONAL_CHINESE");
            Device.langId = Device.AppLang.AppLangZht;
        } else if(def.equals(Locale.SIMPLIFIED_CHINESE)){
            Log.d(TAG, "equals SIMPLIFIED_CHINESE");
            Device.langId = Device.AppLang.AppLangZhs;
        } else if(def.getScript().equalsIgnoreCase("Hant")) {
                Log.d(TAG, "equals TRADITIONAL_CHINESE");
                Device.langId = Device.AppLang.AppLangZht;
            } else if(def.getScript().equalsIgnoreCase("Hans")) {
                Log.d(TAG, "equals SIMPLIFIED_CHINESE");
                Device.langId = Device.AppLang.AppLangZhs;
            } else if(def.getLanguage().equalsIgnoreCase("zh")){
                if(def.getCountry().equalsIgnoreCase("CN"))
                    Device.langId = Device.AppLang.AppLangZhs;
                else
                    Device.langId = Device.AppLang.AppLangZht;
            }  else {
                Log.d(TAG, "use default English");
                Device.langId = Device.AppLang.AppLangEn;
        }

        Log.i(TAG, "langId: " + Device.langId);
    }

    public static boolean isZh(){
        return (Device.langId == Device.AppLang.AppLangZht || Device.langId == Device.AppLang.AppLangZhs);
    }
    public static boolean isZht(){
        return (Device.langId == Device.AppLang.AppLangZht);
    }
    public static boolean isZhs(){
        return (Device.langId == Device.AppLang.AppLangZhs);
    }
    public static boolean isEn(){
        return (Device.langId == Device.AppLang.AppLangEn);
    }

    public static Locale getLocale(){
        if(Device.langId == Device.AppLang.AppLangZht)
            return Locale.TRADITIONAL_CHINESE;
        else if(Device.langId == Device.AppLang.AppLangZhs)
            return Locale.SIMPLIFIED_CHINESE;
        else
            return Locale.ENGLISH;
    }

    /**
     * Sets both the JVM default locale and the resources' locale from Device.langId, using a new
     * configuration with only its locale set. The web view clients call this at every page start.
     */
    public static void updateLocaleConfig(Context activity){
        Locale locale = getLocale();
        Locale.setDefault(locale);
        Log.i(TAG, "update locale: " + locale.toString());

        Configuration config = new Configuration();
        config.locale = locale;
        activity.getResources().updateConfiguration(config, null);
    }

    /**
     * Order matters: the static field is set first because updateLocaleConfig reads it through
     * getLocale, so the new language is applied and then saved.
     */
    public static void changeLocale(Context activity, Device.AppLang langId){
        Log.i(TAG, "change locale, langId: " + langId);
        Device.langId = langId;
        updateLocaleConfig(activity);
        LocaleUtil.saveLangId(activity, langId);
    }

    /**
     * Builds a two-line month/day label. In either Chinese setting, each number is spelled by
     * getChineseNumber and followed by a fixed suffix character. Otherwise %tb gives the
     * abbreviated month name and %td a zero-padded day, for example "Mar" and "05". Calendar
     * months start at zero, hence the +1.
     */
    public static String getLocaleDate(Date eventDate){
        if(eventDate == null)
            return null;

        Calendar cal = Calendar.getInstance();
        cal.setTime(eventDate);
        if(LocaleUtil.isZh()) {
            int month = cal.get(Calendar.MONTH)+1;
            int date = cal.get(Calendar.DATE);
            return getChineseNumber(month) + "\u6708\n" + getChineseNumber(date) + "\u65e5";
        } else {
            String mon = String.format(LocaleUtil.getLocale(), "%tb", cal);
            String day = String.format(LocaleUtil.getLocale(), "%td", cal);
            return mon + "\n" + day;
        }
    }

    /**
     * Spells 1 to 31 digit by digit from Common.CHI_NUM and returns null outside that range. A
     * tens digit adds CHI_NUM[first] only when it is above 1, then CHI_NUM[0]; a nonzero units
     * digit adds CHI_NUM[second]. So 7 gives CHI_NUM[7], 10 gives CHI_NUM[0], 15 gives CHI_NUM[0]
     * and CHI_NUM[5], and 23 gives CHI_NUM[2], CHI_NUM[0] and CHI_NUM[3].
     */
    private static String getChineseNumber(int number){
        if(number < 1 || number > 31)
            return null;

        int first = number/10;
        int second = number%10;

        StringBuffer strBuf = new StringBuffer(3);
        if(first > 0) {
            if(first > 1)
                strBuf.append(Common.CHI_NUM[first]);
            strBuf.append(Common.CHI_NUM[0]);
        }
        if(second > 0)
            strBuf.append(Common.CHI_NUM[second]);

        return strBuf.toString();
    }

    // Reads a string resource in the given locale, then restores the original locale
    public static String getStringForLocale(final Activity activity, final int resourId, final Locale localeToSwitchTo) {
        Configuration config = activity.getResources().getConfiguration();
        Locale originalLocale = config.locale;
        // The locale is changed on the configuration object read from the activity's resources,
        // which is why it is set back below.
        config.locale = localeToSwitchTo;

        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // A separate Resources built on that configuration resolves the string in the requested
        // locale.
        Resources defaultResources = new Resources(activity.getAssets(), metrics, config);
        String result = defaultResources.getString(resourId);
        config.locale = originalLocale;
        // Reapplying the configuration with the original locale keeps the activity's resources on
        // the language they had before the call.
        activity.getResources().updateConfiguration(config, null);

        return result;
    }

    public static String getZhString(Activity activity, int resourId) {
        return getStringForLocale(activity, resourId, Locale.TRADITIONAL_CHINESE);
    }

    public static String getEnString(Activity activity, int resourId) {
        return getStringForLocale(activity, resourId, Locale.ENGLISH);
    }

    public static String getZhsString(Activity activity, int resourId) {
        return getStringForLocale(activity, resourId, Locale.SIMPLIFIED_CHINESE);
    }
}
