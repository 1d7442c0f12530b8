/*
 * Checks the date extension functions under Robolectric with the app's real resources.
 * toLocalizedDateTimeString takes an Android Configuration and follows its locale, and
 * toDateString takes a Locale and switches form only for Chinese. toSlashDateString and
 * toDateTimeString take no locale at all.
 */
package com.dalnenia.shkmalls.extensions

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import androidx.test.core.app.ApplicationProvider
import com.dalnenia.shkmalls.R
import java.util.Locale
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DateFormatTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun `dates follow the language of the app's resources`() {
        // Confirms the app's string resources are loaded before any formatting is checked, so a
        // failure here points at the test setup rather than the formatter.
        assertEquals("Malls", context.getString(R.string.app_name))
        // Each locale gets its own copy of the context's configuration, so the context keeps its
        // locale and the two checks cannot affect each other.
        val chinese = Configuration(context.resources.configuration).apply { setLocale(Locale.CHINA) }
        val english = Configuration(context.resources.configuration).apply { setLocale(Locale.UK) }
        val time = LocalDateTime(2024, 3, 5, 9, 30)
        // Both forms put the day before the month and end in a space. Chinese puts its weekday and
        // half-day marker before the time, while English puts a lowercase am or pm after it.
        assertEquals("05/03/2024 (周二) 上午 09:30 ", time.toLocalizedDateTimeString(chinese))
        assertEquals("05/03/2024 (Tue) 09:30 am ", time.toLocalizedDateTimeString(english))
        // Hour 14 reads as 02:05 pm: a 12-hour clock with the hour padded to two digits.
        assertEquals("05/03/2024 (Tue) 02:05 pm ", LocalDateTime(2024, 3, 5, 14, 5).toLocalizedDateTimeString(english))
    }

    @Test
    fun `chinese dates take the year-month-day form and others the slash form`() {
        val day = LocalDate(2024, 12, 1)
        assertEquals("2024年12月01日", day.toDateString(Locale.TRADITIONAL_CHINESE))
        // A Japanese locale still gets the slash form, so only Chinese locales switch to the
        // year-month-day form.
        assertEquals("01/12/2024", day.toDateString(Locale.JAPAN))
        assertEquals("01/12/2024", day.toSlashDateString())
    }

    @Test
    fun `a date time without seconds still formats`() {
        // No seconds are given, yet the output shows :00, and hour 21 becomes 09 pm; this form has
        // no weekday and no trailing space.
        assertEquals("05/03/2024 09:30:00 pm", LocalDateTime(2024, 3, 5, 21, 30).toDateTimeString())
    }
}
