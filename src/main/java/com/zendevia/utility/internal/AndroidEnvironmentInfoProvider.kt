/*
 * Reports environment details for the host app: fixed OS and platform labels, plus values read
 * from the system on every access, such as locales, app version and display size in pixels.
 */
package com.zendevia.utility.internal

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.os.LocaleList
import androidx.core.os.ConfigurationCompat
import com.zendevia.utility.EnvironmentInfoProvider
import com.zendevia.utility.getPackageInfoCompat
import java.util.Locale

@Suppress("DEPRECATION")
internal class AndroidEnvironmentInfoProvider(private val context: Context): EnvironmentInfoProvider {

    override val OS: String
        get() = "android"

    override val osVersion: String
        get() = Build.VERSION.RELEASE

    override val platform: String
        get() = "android_sdk"

    override val hostAppVersionName: String?
        get() = context.getPackageInfoCompat().versionName

    /**
     * Locale.toString joins parts with underscores, so "en_US" becomes "en-US" here.
     */
    override val language: String
        get() = Locale.getDefault().toString().replace("_", "-")

    /**
     * From API 24 this lists every default locale as comma-separated language tags, e.g.
     * "en-US,fr-FR"; older versions give only the default language, e.g. "en".
     */
    override val systemCommaSeparatedLocales: String
        get() =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                LocaleList.getDefault().toLanguageTags()
            else
                Locale.getDefault().language

    override val countryCode: String
        get() = ConfigurationCompat.getLocales(Resources.getSystem().configuration)[0]!!.country

    override val displayHeight: Int
        get() = context.resources.displayMetrics.heightPixels

    override val displayWidth: Int
        get() = context.resources.displayMetrics.widthPixels
}
