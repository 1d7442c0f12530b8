/*
 * Turns date and time values into display strings by parsing each value's toString with a fixed
 * year-first pattern and reformatting it day-first. Each locale-aware method tests the locale
 * against five Chinese constants. A match gets a Chinese-ordered pattern; any other locale gets a
 * 12-hour pattern whose AM and PM are then lowercased. Every method wraps its body in a catch-all
 * that hands the throwable to rethrow, so a ParseException reaches the caller unwrapped even
 * though no throws clause declares it.
 */
package app.location;

import android.annotation.SuppressLint;
import android.content.res.Configuration;

import datetime.DateTime;
import datetime.ExpiryDate;
import datetime.Time;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

@SuppressLint(value={"SimpleDateFormat"})
public final class DateFormatUtils
{

    public DateFormatUtils()
    {
    }

    public static final String formatDate(ExpiryDate expirydate)
    {
        try {
            Intrinsics.checkNotNullParameter(expirydate, "<this>");
            // SimpleDateFormat is lenient by default and parse stops once the pattern is matched.
            // Out-of-range fields therefore roll over, so month 13 becomes January of the next
            // year, and trailing text is ignored; text that does not start with the pattern throws
            // ParseException.
            Date date = new SimpleDateFormat("yyyy-MM-dd").parse(expirydate.toString());
            // Output is day-first: an input shaped YYYY-MM-DD comes out as DD/MM/YYYY.
            String formatted = new SimpleDateFormat("dd/MM/yyyy").format(date);
            Intrinsics.checkNotNull(formatted);
            return formatted;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // 中文地区使用 "年月日" 格式
    public static final String formatDateLocalized(ExpiryDate expirydate, Locale locale)
    {
        try {
            Intrinsics.checkNotNullParameter(expirydate, "<this>");
            Intrinsics.checkNotNullParameter(locale, "locale");
            Date date = new SimpleDateFormat("yyyy-MM-dd").parse(expirydate.toString());
            // Locale.equals compares language, country, variant and script, and CHINA and TAIWAN
            // are the same values as SIMPLIFIED_CHINESE and TRADITIONAL_CHINESE. Only zh, zh_CN
            // and zh_TW match, so a locale such as zh_HK, or one carrying a script, falls back to
            // dd/MM/yyyy.
            String formatted = (!locale.equals(Locale.SIMPLIFIED_CHINESE) && !locale.equals(Locale.TRADITIONAL_CHINESE)
                    && !locale.equals(Locale.CHINESE) && !locale.equals(Locale.TAIWAN) && !locale.equals(Locale.CHINA)
                    ? new SimpleDateFormat("dd/MM/yyyy") : new SimpleDateFormat("yyyy\u5E74MM\u6708dd\u65E5"))
                    .format(date);
            Intrinsics.checkNotNull(formatted);
            return formatted;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // 非中文地区把 AM/PM 改为小写
    public static final String formatDateTime(DateTime datetime, Configuration configuration)
    {
        try {
            Intrinsics.checkNotNullParameter(configuration, "config");
            // Parses to minute precision: an input that also carries seconds still parses because
            // the remaining text is ignored, and the seconds are dropped.
            Date date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm").parse(datetime.toString());
            // Only index 0 of the list obtained from the configuration chooses the pattern and the
            // language of the weekday and marker.
            Locale locale = a2.e_2.a(configuration).a.get(0);
            Locale simplifiedChinese = Locale.SIMPLIFIED_CHINESE;
            DateFormat format;
            if (!Intrinsics.areEqual(locale, simplifiedChinese) && !Intrinsics.areEqual(locale, Locale.TRADITIONAL_CHINESE)
                    && !Intrinsics.areEqual(locale, Locale.CHINESE) && !Intrinsics.areEqual(locale, Locale.TAIWAN)
                    && !Intrinsics.areEqual(locale, Locale.CHINA)) {
                // hh is 12-hour, so a 14:05 time prints as "02:05 PM" before lowercasing. Both
                // patterns end with a space, and that space appears in the output.
                format = new SimpleDateFormat("dd/MM/yyyy (EEE) hh:mm a ", locale);
            } else {
                // Chinese locales put the localized AM/PM marker ahead of the 12-hour time, and
                // that text is not lowercased afterwards.
                format = new SimpleDateFormat("dd/MM/yyyy (EEE) a hh:mm ", locale);
            }
            String formatted;
            if (!Intrinsics.areEqual(locale, simplifiedChinese) && !Intrinsics.areEqual(locale, Locale.TRADITIONAL_CHINESE)
                    && !Intrinsics.areEqual(locale, Locale.CHINESE) && !Intrinsics.areEqual(locale, Locale.TAIWAN)
                    && !Intrinsics.areEqual(locale, Locale.CHINA)) {
                String raw = format.format(date);
                Intrinsics.checkNotNullExpressionValue(raw, "format(...)");
                // The replace is case-sensitive on the formatted text, so a locale whose marker is
                // not literally AM or PM comes through unchanged.
                formatted = StringsKt.replace(StringsKt.replace(raw, "AM", "am", false), "PM", "pm", false);
            } else {
                formatted = format.format(date);
            }
            Intrinsics.checkNotNull(formatted);
            return formatted;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // 先按带秒的格式解析，失败时退回不带秒的格式
    public static final String formatDateTimeWithSeconds(DateTime datetime, Locale locale)
    {
        try {
            Date date;
            try {
                // An input without seconds makes this pattern throw ParseException, which sends it
                // to the minutes-only pattern below with seconds taken as zero, so 14:05 prints as
                // 02:05:00 pm in English.
                date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(datetime.toString());
            } catch (ParseException e) {
                // Only ParseException triggers the retry; if this second parse also fails, the
                // outer catch rethrows it.
                date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm").parse(datetime.toString());
            }
            Locale simplifiedChinese = Locale.SIMPLIFIED_CHINESE;
            DateFormat format;
            if (!locale.equals(simplifiedChinese) && !locale.equals(Locale.TRADITIONAL_CHINESE) && !locale.equals(Locale.CHINESE)
                    && !locale.equals(Locale.TAIWAN) && !locale.equals(Locale.CHINA)) {
                format = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a", locale);
            } else {
                format = new SimpleDateFormat("dd/MM/yyyy a hh:mm:ss", locale);
            }
            String formatted;
            if (!locale.equals(simplifiedChinese) && !locale.equals(Locale.TRADITIONAL_CHINESE) && !locale.equals(Locale.CHINESE)
                    && !locale.equals(Locale.TAIWAN) && !locale.equals(Locale.CHINA)) {
                String raw = format.format(date);
                Intrinsics.checkNotNullExpressionValue(raw, "format(...)");
                formatted = StringsKt.replace(StringsKt.replace(raw, "AM", "am", false), "PM", "pm", false);
            } else {
                formatted = format.format(date);
            }
            Intrinsics.checkNotNull(formatted);
            return formatted;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static final String formatTime(Time time, Locale locale)
    {
        try {
            Intrinsics.checkNotNullParameter(time, "<this>");
            // Expects the value's toString as HH:mm: 14:05 formats to 02:05 pm for English, while
            // Chinese locales put the marker first.
            Date date = new SimpleDateFormat("HH:mm").parse(time.toString());
            Locale china = Locale.CHINA;
            DateFormat format;
            if (!locale.equals(china) && !locale.equals(Locale.CHINESE) && !locale.equals(Locale.TAIWAN)
                    && !locale.equals(Locale.TRADITIONAL_CHINESE) && !locale.equals(Locale.SIMPLIFIED_CHINESE)) {
                format = new SimpleDateFormat("hh:mm a", locale);
            } else {
                format = new SimpleDateFormat("a hh:mm", locale);
            }
            String formatted;
            if (!locale.equals(Locale.SIMPLIFIED_CHINESE) && !locale.equals(Locale.TRADITIONAL_CHINESE)
                    && !locale.equals(Locale.CHINESE) && !locale.equals(china) && !locale.equals(Locale.TAIWAN)) {
                String raw = format.format(date);
                Intrinsics.checkNotNullExpressionValue(raw, "format(...)");
                formatted = StringsKt.replace(StringsKt.replace(raw, "AM", "am", false), "PM", "pm", false);
            } else {
                formatted = format.format(date);
            }
            Intrinsics.checkNotNull(formatted);
            return formatted;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // 不经声明重新抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
