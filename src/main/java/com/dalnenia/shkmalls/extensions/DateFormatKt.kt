/*
 * Turns kotlinx.datetime values into display strings. Each value is printed in its ISO form,
 * parsed back by SimpleDateFormat into a Date in the default time zone, then formatted with a
 * pattern chosen by locale. The Chinese locales get Chinese date suffixes or a leading AM/PM
 * marker, while the other locales get a trailing marker that is lowercased by string replacement.
 * Each call builds its own SimpleDateFormat instances, so no formatter is shared between calls.
 */
package com.dalnenia.shkmalls.extensions

import android.annotation.SuppressLint
import android.content.res.Configuration
import androidx.core.os.ConfigurationCompat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime

@SuppressLint("SimpleDateFormat")
fun LocalDate.toSlashDateString(): String {
    // Parse and format both use the default time zone, so the day read from the ISO text is the
    // day printed.
    val sourceTimestamp =
        SimpleDateFormat("yyyy-MM-dd").parse(this.toString())
    val sdf = SimpleDateFormat("dd/MM/yyyy")

    return sdf.format(sourceTimestamp)
}

@SuppressLint("SimpleDateFormat")
fun LocalDate.toDateString(locale: Locale = Locale.ENGLISH): String {
    val sourceTimestamp =
        SimpleDateFormat("yyyy-MM-dd").parse(this.toString())
    // Matching is by Locale equality, so only these exact locales pick the Chinese pattern; a
    // Chinese locale with any other region falls through to dd/MM/yyyy.
    val sdf = when (locale) {
        Locale.SIMPLIFIED_CHINESE,
        Locale.TRADITIONAL_CHINESE,
        Locale.CHINESE,
        Locale.TAIWAN,
        Locale.CHINA, -> SimpleDateFormat("yyyy年MM月dd日")
        else -> SimpleDateFormat("dd/MM/yyyy")
    }
    return sdf.format(sourceTimestamp)
}

@SuppressLint("SimpleDateFormat")
fun LocalDateTime?.toLocalizedDateTimeString(config: Configuration): String {
    // A null receiver yields an empty string instead of throwing.
    if (this == null) return ""
    // LocalDateTime.toString adds seconds only when they are non-zero; this pattern reads up to
    // the minutes, and DateFormat.parse(String) ignores the remaining text, so any seconds are
    // dropped.
    val sourceTimestamp =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm").parse(this.toString())

    // Only the first locale in the configuration's list decides the pattern and the language of
    // the weekday.
    val locale = ConfigurationCompat.getLocales(config)[0]

    val sdf = when (locale) {
        Locale.SIMPLIFIED_CHINESE,
        Locale.TRADITIONAL_CHINESE,
        Locale.CHINESE,
        Locale.TAIWAN,
        Locale.CHINA, -> SimpleDateFormat("dd/MM/yyyy (EEE) a hh:mm ", locale)
        else -> SimpleDateFormat("dd/MM/yyyy (EEE) hh:mm a ", locale)
    }
    // Both patterns end with a space, which stays in the result; outside the Chinese locales the
    // markers spelled AM and PM are lowercased.
    return if (
        locale == Locale.SIMPLIFIED_CHINESE ||
        locale == Locale.TRADITIONAL_CHINESE ||
        locale == Locale.CHINESE ||
        locale == Locale.TAIWAN ||
        locale == Locale.CHINA
    ) {
        sdf.format(sourceTimestamp)
    } else {
        sdf.format(sourceTimestamp).replace("AM", "am").replace("PM", "pm")
    }

}

@SuppressLint("SimpleDateFormat")
fun LocalDateTime.toDateTimeString(locale: Locale = Locale.ENGLISH): String {
    // The pattern with seconds is tried first; ISO text without a seconds part makes it throw, and
    // the minutes-only pattern then parses it with the seconds left at zero.
    val sourceTimestamp = try {
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(this.toString())
    } catch (e: ParseException) {
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm").parse(this.toString())
    }
    val sdf = when (locale) {
        Locale.SIMPLIFIED_CHINESE,
        Locale.TRADITIONAL_CHINESE,
        Locale.CHINESE,
        Locale.TAIWAN,
        Locale.CHINA, -> SimpleDateFormat("dd/MM/yyyy a hh:mm:ss", locale)
        else -> SimpleDateFormat("dd/MM/yyyy hh:mm:ss a", locale)
    }
    return if (
        locale == Locale.SIMPLIFIED_CHINESE ||
        locale == Locale.TRADITIONAL_CHINESE ||
        locale == Locale.CHINESE ||
        locale == Locale.TAIWAN ||
        locale == Locale.CHINA
    ) {
        sdf.format(sourceTimestamp)
    } else {
        sdf.format(sourceTimestamp).replace("AM", "am").replace("PM", "pm")
    }
}

fun LocalDate.toEventDetailDateString(locale: Locale = Locale.ENGLISH): String {
    val sourceTimestamp =
        SimpleDateFormat("yyyy-MM-dd").parse(this.toString())

    // The weekday comes from the given locale, and unlike the other formatters this one has no
    // Chinese branch.
    val sdf = SimpleDateFormat("dd-MM-yyyy (EEE)", locale)
    return sdf.format(sourceTimestamp)
}

@SuppressLint("SimpleDateFormat")
fun LocalTime.toTime(locale: Locale = Locale.ENGLISH): String {
    // Only the hours and the minutes are read; the day part of the parsed Date is never printed,
    // since the pattern below formats the time alone.
    val sourceTimestamp =
        SimpleDateFormat("HH:mm").parse(this.toString())
    val sdf = when (locale) {
        Locale.CHINA,
        Locale.CHINESE,
        Locale.TAIWAN,
        Locale.TRADITIONAL_CHINESE,
        Locale.SIMPLIFIED_CHINESE -> SimpleDateFormat("a hh:mm", locale)
        else -> SimpleDateFormat("hh:mm a", locale)
    }
    return if (
        locale == Locale.SIMPLIFIED_CHINESE ||
        locale == Locale.TRADITIONAL_CHINESE ||
        locale == Locale.CHINESE ||
        locale == Locale.CHINA ||
        locale == Locale.TAIWAN
    ) {
        sdf.format(sourceTimestamp)
    } else {
        sdf.format(sourceTimestamp).replace("AM", "am").replace("PM", "pm")
    }
}
