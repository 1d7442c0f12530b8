/*
 * Turns settings-screen events into navigation requests for a feedback and complaints screen.
 * Events enter inputFlow through createInput, and two collectors started at construction react to
 * them. Close events become a Close navigation, and target selections become a feedback form URL
 * that is opened as an InAppBrowser navigation. navigate pushes navigation directly, and all
 * navigation leaves through navigateTo.
 */
package com.dalnenia.shkmalls.share.viewmodel.setting

import com.dalnenia.shkmalls.share.data.abstract_.Input
import androidx.lifecycle.viewModelScope
import com.dalnenia.shkmalls.share.data.Language
import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.extension.toUriBuilder
import com.dalnenia.shkmalls.share.logic.setting.SettingFeedbacksComplaintsLogic
import app.config.FeedbackType
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class SettingFeedbacksComplaintsViewModelImpl : SettingFeedbacksComplaintsViewModel() {

    private val logic by inject<SettingFeedbacksComplaintsLogic>()

    /**
     * With no replay or buffer, emit waits for the current collectors, and an event emitted while
     * nothing collects is dropped.
     */
    private val inputFlow = MutableSharedFlow<SettingFeedbacksComplaintsEvent>()
    private val navigationFlow = MutableSharedFlow<SettingFeedbacksComplaintsNavigation>()

    private val closeJob: Job = inputFlow
        .filterIsInstance<SettingFeedbacksComplaintsEvent.Close>()
        .throttleFirst(1000L)
        .onEach { navigationFlow.emit(SettingFeedbacksComplaintsNavigation.Close) }
        .launchIn(viewModelScope)

    /**
     * mapLatest cancels a URL build still running when a newer selection arrives, and
     * filterNotNull drops selections that returned null.
     */
    private val selectTargetJob: Job = inputFlow
        .filterIsInstance<SettingFeedbacksComplaintsEvent.SelectFeedbackAndComplaintTarget>()
        .throttleFirst(1000L)
        .mapLatest { event ->
            // Builds the feedback form URL for the current member, language and chosen target
            val target = event.target
            // A missing member id skips this selection.
            val memberId = logic.userLogic.user()?.memberId ?: return@mapLatest null
            // For example, Language.EN yields "eng", and every language other than EN and SC falls
            // back to "tch".
            val language = when (logic.feedbackDependency.languageFlow.value) {
                Language.EN -> "eng"
                Language.SC -> "sch"
                else -> "tch"
            }

            val mallType = when (target) {
                FeedbackType.ThePoint -> "thePoint"
                else -> "mall"
            }

            logic.complaintsRepository.domain.feedbackDomain.toUriBuilder()
                .appendPath("upload")
                .appendPath("mall")
                .appendPath("commentform")
                .appendPath(language)
                .appendPath("index.html")
                .appendQueryParameter("mid", "1")
                .appendQueryParameter("mallType", mallType)
                .appendQueryParameter("vipNum", memberId)
                .build().toString()
        }
        .filterNotNull()
        .onEach {
            navigationFlow.emit(SettingFeedbacksComplaintsNavigation.InAppBrowser(it))
        }
        .launchIn(viewModelScope)

    override fun createInput(input: Input.Event) =
        viewModelScope.launch(mainDispatcher) {
            // The cast needs a SettingFeedbacksComplaintsEvent, so any other Input.Event fails
            // inside the launched coroutine; run {} discards the Job so the function returns Unit.
            inputFlow.emit(input as SettingFeedbacksComplaintsEvent)
        }.run {}

    override fun navigate(request: Input.Navigation) =
        viewModelScope.launch {
            navigationFlow.emit(request as SettingFeedbacksComplaintsNavigation)
        }.run {}

    override val navigateTo: Flow<SettingFeedbacksComplaintsNavigation> get() = navigationFlow
}
