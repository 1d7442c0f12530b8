/*
 * A FrameLayout widget that counts down to a scheduled event and offers a button that opens a
 * prefilled calendar event. Call init once the view sits in a hierarchy, because it looks up a
 * LifecycleOwner and a ViewModelStoreOwner from the view tree. init gets a CountDownViewModel
 * through the DI factory, seeded with the goal time, and collects its uiState while the lifecycle
 * is at least STARTED. Each state goes to a matching renderUi overload, which switches between the
 * date container, the split-digit time container and the compact time text. setupAccessibility
 * then refreshes the screen-reader description.
 */
package com.zendevia.player.pager.livestreamplayer.internal.trailer.widget.countdown

import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.CalendarContract
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.zendevia.di.android.ViewScopeComponent
import com.zendevia.di.android.findNearestViewModelStoreOwner
import com.zendevia.di.android.getViewModelKey
import com.zendevia.di.android.summonFactory
import com.zendevia.di.common.DiParameter
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.DiScope
import com.zendevia.player.pager.livestreamplayer.R
import com.zendevia.player.pager.livestreamplayer.databinding.FwLivestreamPlayerViewCountDownBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * A view to represent as a count down to an event. The view modes depends on:
  [com.zendevia.player.pager.livestreamplayer.internal.trailer.widget.countdown.CountDownUiState]
 */
internal class CountDownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = -1,
    defStyleRes: Int = -1,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), ViewScopeComponent {

    override val view: View = this

    /**
     * The scope id is part of the ViewModel key built in init, so views with different scopes get
     * separate ViewModels from the same store.
     */
    override val scope: DiScope = getCountDownFeatureScope()

    private val binding: FwLivestreamPlayerViewCountDownBinding
    private var viewModel: CountDownViewModel? = null
    private var isImpressionTracked = false
    /**
     * Holds the running collector so a repeated init cancels it before starting a new one, leaving
     * only one collector writing into the binding.
     */
    private var uiStateJob: Job? = null

    init {
        // The layout is attached to this FrameLayout at once, so its views exist before init runs.
        binding = FwLivestreamPlayerViewCountDownBinding.inflate(
            context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE,
            ) as LayoutInflater,
            this,
            true,
        )
    }

    /**
     * Binds the view to a ViewModel that manages the count down logic.
     * @param goalDateTime the time point to which the count down is measured (an epoch time in milliseconds).
     * @param isDarkMode whether the view is in dark mode or light mode.
     */
    fun init(
        goalDateTime: Long,
        isDarkMode: Boolean,
        eventTitle: String,
        eventDescription: String,
        trackOnCalendarClick: () -> Unit,
    ) {
        // Throws when the view is not yet in a hierarchy that has a LifecycleOwner, so init must
        // not be called before attachment.
        val lifecycleOwner = this.findViewTreeLifecycleOwner()
            ?: throw IllegalArgumentException("Cannot find LifecycleOwner")
        bindDiToViewLifecycle()
        isImpressionTracked = false
        // The theme is applied again on every init, so a later call can switch between dark and
        // light mode.
        applyTheme(isDarkMode)
        val key = createKey("", CountDownViewModel::class.java)
        // ViewModelProvider returns the existing instance when one is stored under the same key,
        // so a repeated init with the same scope reuses that ViewModel and the factory does not
        // run again with the new goalDateTime.
        viewModel = (
            summonFactory(
                key,
                ParametersHolder(listOf(DiParameter(goalDateTime))),
            ) as ViewModelProvider.Factory
            ).let { factory ->
            ViewModelProvider(
                view.findNearestViewModelStoreOwner()
                    ?: throw IllegalArgumentException("Cannot find ViewModelStoreOwner"),
                factory,
            ).get(
                getViewModelKey(key, scope.scopeId),
                CountDownViewModel::class.java,
            )
        }.also {
            uiStateJob?.cancel()
            uiStateJob = lifecycleOwner.lifecycleScope.launch {
                // Collection is cancelled when the lifecycle drops below STARTED and restarted
                // when it returns, so no rendering happens while the host is stopped.
                lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // collectLatest would cancel a handler that is still running when a new state
                    // arrives; the handler here never suspends, so each state is rendered in full.
                    it.uiState.collectLatest { uiState ->
                        when (uiState) {
                            is CountDownUiState.Running.LessThan1Hour -> renderUi(uiState = uiState)
                            is CountDownUiState.Running.LessThan1Week -> renderUi(uiState = uiState)
                            is CountDownUiState.Running.LessThan24Hours -> renderUi(uiState = uiState)
                            is CountDownUiState.Running.LessThan48Hours -> renderUi(uiState = uiState)
                            is CountDownUiState.Running.MoreThan1Week -> renderUi(uiState = uiState)
                            is CountDownUiState.Passed -> renderUi(uiState = uiState)
                        }
                        // Runs after every state, including Passed, so screen-reader focus follows
                        // visibility.
                        setupAccessibility(uiState)
                    }
                }
            }
        }

        // Setting the listener on each init replaces the previous one, so the captured title,
        // description and goal time always come from the latest call.
        binding.btnRemindMe.setOnClickListener {
            trackOnCalendarClick()
            // ACTION_EDIT with the calendar event type asks a calendar app to open its event
            // editor with the extras below already filled in.
            with(Intent(Intent.ACTION_EDIT)) {
                type = ANDROID_CALENDAR_EVENT_TYPE
                putExtra(CalendarContract.Events.TITLE, eventTitle)
                putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, goalDateTime)
                // The event lasts one hour: a goalDateTime of 1,000,000 ms gives an end time of
                // 1,000,000 + 3,600,000 = 4,600,000 ms.
                putExtra(
                    CalendarContract.EXTRA_EVENT_END_TIME,
                    goalDateTime + TimeUnit.HOURS.toMillis(1),
                )
                putExtra(CalendarContract.Events.DESCRIPTION, eventDescription)
                // Any exception from startActivity, such as no app handling the intent, is
                // swallowed; trackOnCalendarClick has already run by then.
                kotlin.runCatching {
                    context.startActivity(this)
                }
            }
        }
    }

    /**
     * More than a week away: shows the day count and the full date and time, with both time
     * containers hidden.
     */
    private fun renderUi(uiState: CountDownUiState.Running.MoreThan1Week) {
        binding.apply {
            root.isVisible = true
            countDownTitle.text =
                context.getString(R.string.fw_livestream_player__count_down_live_in)
            dateContainer.isVisible = true
            timeContainer.isVisible = false
            compactTimeContainer.isVisible = false
            remaining.text = context.getString(
                R.string.fw_livestream_player__count_down_live_in_days,
                uiState.days,
            )
            dateTime.text = toDateAtTimeString(uiState.goalDateTime, uiState.locale)
        }
    }

    /**
     * Under a week: the weekday name from the day-of-week pattern replaces the day count.
     */
    private fun renderUi(uiState: CountDownUiState.Running.LessThan1Week) {
        binding.apply {
            root.isVisible = true
            countDownTitle.text = context.getString(R.string.fw_livestream_player__count_down_live_on)
            dateContainer.isVisible = true
            timeContainer.isVisible = false
            compactTimeContainer.isVisible = false
            remaining.text = dayOfWeek(uiState.goalDateTime, uiState.locale)
            dateTime.text = toDateAtTimeString(uiState.goalDateTime, uiState.locale)
        }
    }

    /**
     * Between 24 and 48 hours: shows the fixed "tomorrow" string next to the date and time.
     */
    private fun renderUi(uiState: CountDownUiState.Running.LessThan48Hours) {
        binding.apply {
            root.isVisible = true
            countDownTitle.text = context.getString(R.string.fw_livestream_player__count_down_live)
            dateContainer.isVisible = true
            timeContainer.isVisible = false
            compactTimeContainer.isVisible = false
            remaining.text = context.getString(R.string.fw_livestream_player__count_down_tomorrow)
            dateTime.text = toDateAtTimeString(uiState.goalDateTime, uiState.locale)
        }
    }

    /**
     * Under 24 hours: chooses between split digits and compact text based on the view's current
     * width in dp.
     */
    private fun renderUi(uiState: CountDownUiState.Running.LessThan24Hours) {
        binding.apply {
            root.isVisible = true
            countDownTitle.text = context.getString(R.string.fw_livestream_player__count_down_going_live_in)
            dateContainer.isVisible = false
            val width = width.toFloat()
            // Before the first layout, width is 0, so this returns with the date container hidden
            // and the time containers unchanged; a later emission renders them once the view has
            // been measured.
            if (width <= 0f) {
                return
            }
            val widthDp = width / context.resources.displayMetrics.density
            // Narrow views show the time as a single compact text
            if (widthDp < MAX_WIDTH_DP) {
                timeContainer.isVisible = false
                compactTimeContainer.isVisible = true
                // Each part is zero-padded to two digits, so 5 h 3 min 9 s becomes 05, 03 and 09.
                time.text = context.getString(
                    R.string.fw_livestream_player__count_down_remained_time,
                    formatTwoDigitNumber(uiState.hour, uiState.locale),
                    formatTwoDigitNumber(uiState.min, uiState.locale),
                    formatTwoDigitNumber(uiState.sec, uiState.locale),
                )
            } else {
                timeContainer.isVisible = true
                compactTimeContainer.isVisible = false
                // LessThan1Hour hides the hour digits, so they must be shown again here.
                timeHour1.isVisible = true
                timeHour2.isVisible = true
                hourSeparator.isVisible = true
                // Each digit goes in its own box: an hour value of 17 gives 1 in timeHour1 and 7
                // in timeHour2.
                timeHour1.text = formatNumber(uiState.hour / 10, uiState.locale)
                timeHour2.text = formatNumber(uiState.hour % 10, uiState.locale)
                timeMin1.text = formatNumber(uiState.min / 10, uiState.locale)
                timeMin2.text = formatNumber(uiState.min % 10, uiState.locale)
                timeSec1.text = formatNumber(uiState.sec / 10, uiState.locale)
                timeSec2.text = formatNumber(uiState.sec % 10, uiState.locale)
            }
        }
    }

    /**
     * Under an hour: minutes and seconds only, split into digits as in the under-24-hours layout.
     */
    private fun renderUi(uiState: CountDownUiState.Running.LessThan1Hour) {
        binding.apply {
            root.isVisible = true
            countDownTitle.text = context.getString(R.string.fw_livestream_player__count_down_going_live_in)
            dateContainer.isVisible = false
            timeContainer.isVisible = true
            compactTimeContainer.isVisible = false
            timeHour1.isVisible = false
            timeHour2.isVisible = false
            hourSeparator.isVisible = false
            timeMin1.text = formatNumber(uiState.min / 10, uiState.locale)
            timeMin2.text = formatNumber(uiState.min % 10, uiState.locale)
            timeSec1.text = formatNumber(uiState.sec / 10, uiState.locale)
            timeSec2.text = formatNumber(uiState.sec % 10, uiState.locale)
        }
    }

    /**
     * Only the root is hidden; every Running overload sets it visible again if a later state
     * arrives.
     */
    private fun renderUi(uiState: CountDownUiState.Passed) {
        binding.root.isGone = true
    }

    /**
     * Picks the dark or light drawables and colours and applies them to every text and digit box,
     * including the ones currently hidden, so a later switch between layouts keeps the theme.
     */
    private fun applyTheme(isDarkMode: Boolean) {
        val backgroundTheme = if (isDarkMode) {
            R.drawable.fw_livestream_player__shape_background_count_down_dark
        } else {
            R.drawable.fw_livestream_player__shape_background_count_down_light
        }

        val backgroundTimeTheme = if (isDarkMode) {
            R.drawable.fw_livestream_player__shape_background_count_down_time_dark
        } else {
            R.drawable.fw_livestream_player__shape_background_count_down_time_light
        }

        // The title colour differs from the value colour only in light mode; in dark mode both are
        // white.
        val textColorTitle = ResourcesCompat.getColor(
            resources,
            if (isDarkMode) {
                com.zendevia.uikit.R.color.fw__gnt_white
            } else {
                com.zendevia.uikit.R.color.fw__gnt_gray2_light
            },
            null,
        )

        val textColorValue = ResourcesCompat.getColor(
            resources,
            if (isDarkMode) {
                com.zendevia.uikit.R.color.fw__gnt_white
            } else {
                com.zendevia.uikit.R.color.fw__dark_grey
            },
            null,
        )

        binding.apply {
            root.setBackgroundResource(backgroundTheme)
            countDownTitle.setTextColor(textColorTitle)
            remaining.setTextColor(textColorValue)
            dateTime.setTextColor(textColorValue)

            timeHour1.setTextColor(textColorValue)
            timeHour1.setBackgroundResource(backgroundTimeTheme)
            timeHour2.setTextColor(textColorValue)
            timeHour2.setBackgroundResource(backgroundTimeTheme)

            hourSeparator.setTextColor(textColorValue)

            timeMin1.setTextColor(textColorValue)
            timeMin1.setBackgroundResource(backgroundTimeTheme)
            timeMin2.setTextColor(textColorValue)
            timeMin2.setBackgroundResource(backgroundTimeTheme)
            minuteSeparator.setTextColor(textColorValue)

            timeSec1.setTextColor(textColorValue)
            timeSec1.setBackgroundResource(backgroundTimeTheme)
            timeSec2.setTextColor(textColorValue)
            timeSec2.setBackgroundResource(backgroundTimeTheme)

            time.setTextColor(textColorValue)
            time.setBackgroundResource(backgroundTimeTheme)
        }
    }

    private fun dayOfWeek(goalDateTime: Long, locale: Locale): String =
        getDayOfWeekFormat(locale).format(Date(goalDateTime))

    /**
     * Formatting with the state's locale lets digits follow that locale's numerals rather than
     * always ASCII.
     */
    private fun formatNumber(number: Int, locale: Locale): String = String.format(locale, "%d", number)

    private fun formatTwoDigitNumber(number: Int, locale: Locale): String = String.format(locale, "%02d", number)

    /**
     * The patterns come from string resources and a new formatter is created on each call, using
     * the device's default time zone.
     */
    private fun getDateFormat(locale: Locale): SimpleDateFormat = SimpleDateFormat(
        context.getString(R.string.fw_livestream_player__count_down_date_format),
        locale,
    )

    private fun getDayOfWeekFormat(locale: Locale): SimpleDateFormat = SimpleDateFormat(
        context.getString(R.string.fw_livestream_player__count_down_day_of_week_format),
        locale,
    )

    private fun getTimeFormat(locale: Locale): SimpleDateFormat = SimpleDateFormat(
        context.getString(R.string.fw_livestream_player__count_down_time_format),
        locale,
    )

    /**
     * The description is built from the goal date and time, not the remaining time, so it stays
     * the same while the countdown ticks.
     */
    private fun setupAccessibility(uiState: CountDownUiState) {
        if (uiState == CountDownUiState.Passed) {
            // isScreenReaderFocusable exists only from API 28; on older devices focusability is
            // left unchanged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                binding.root.isScreenReaderFocusable = false
            }
        } else if (uiState is CountDownUiState.Running) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                binding.root.isScreenReaderFocusable = true
            }
            val newContentDescription = context.getString(
                R.string.fw_livestream_player__count_down_prompt,
                toDateAtTimeString(uiState.goalDateTime, uiState.locale),
            )
            // The description is assigned only when its text changes, so a stream of ticks does
            // not reset it each second.
            if (binding.root.contentDescription != newContentDescription) {
                binding.root.contentDescription = newContentDescription
            }
        }
    }

    /**
     * Formats the same Date twice, once with the date pattern and once with the time pattern, and
     * joins them through the date-time template.
     */
    private fun toDateAtTimeString(goalDateTime: Long, locale: Locale): String = with(Date(goalDateTime)) {
        context.getString(
            R.string.fw_livestream_player__count_down_date_time,
            getDateFormat(locale).format(this),
            getTimeFormat(locale).format(this),
        )
    }

    companion object {
        /**
         * Width threshold in dp below which the under-24-hours state switches to the compact time
         * text.
         */
        private const val MAX_WIDTH_DP = 220
        /**
         * MIME type for a single calendar event, used so the intent resolves to an event editor.
         */
        private const val ANDROID_CALENDAR_EVENT_TYPE = "vnd.android.cursor.item/event"
    }
}
