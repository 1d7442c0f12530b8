/*
 * Turns support actions into one-shot effects. createInput emits each action into inputFlow; two
 * collectors started in init filter it by action type, debounce it by one second and emit effects
 * to effectFlow, which effects() exposes. Clear actions produce OpenEffectA, and feedback-target
 * selections produce an in-app browser effect carrying a comment-form URL. Both flows are default
 * MutableSharedFlows with no replay, so values emitted while nothing collects are lost.
 */
package app.fenlatro

import app.config3.DomainConfig
import app.config3.FeedbackType
import app.config3.Language
import app.flow2.parseUrl
import app.setting.SettingDependencies
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.core.component.get

class FeedbackComplaintsViewModel : SupportViewModel() {

    private val inputFlow = MutableSharedFlow<SupportViewModel.SupportAction>()
    private val effectFlow = MutableSharedFlow<SupportViewModel.SupportEffect>()
    override fun effects(): Flow<SupportViewModel.SupportEffect> =
        effectFlow


    /**
     * Resolved from Koin on first use, with synchronized initialization so that concurrent first
     * reads resolve it only once.
     */
    private val memberRepository: SettingDependencies by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED
    ) {
        get<SettingDependencies>()
    }

    override fun createInput(input: SupportViewModel.SupportAction) {
        // Emitting inside a coroutine keeps the caller from suspending, because an unbuffered emit
        // waits for collectors to take the value.
        viewModelScope.launch(dispatcher()) {
            inputFlow.emit(input)
        }
    }

    init {
        // Clears arriving less than a second apart collapse into one OpenEffectA, emitted a second
        // after the last of them.
        inputFlow.filterIsInstance<SupportViewModel.SupportAction.ClearAction>()
            .debounce(1000)
            .onEach {
                effectFlow.emit(SupportViewModel.SupportEffect.OpenEffectA)
            }.launchIn(viewModelScope)

        // A newer selection cancels any URL still being built; a null user state skips this
        // selection.
        inputFlow.filterIsInstance<SupportViewModel.SupportAction.SelectFeedbackTarget>()
            .debounce(1000)
            .mapLatest { action ->
                val memberId = (memberRepository.biometricManager.value.getUserState()
                    ?: return@mapLatest null).memberId
                val domainConfig: DomainConfig = memberRepository.appConfig.domainConfig
                val configUrl = "https://malls.example/"
                val pathSegment = when (action.target) {
                    FeedbackType.THE_POINT -> "thePoint"
                    FeedbackType.MALL_CENTRE -> "mall"
                }
                val vipNumber = memberId
                "$configUrl".parseUrl()
                    .addPathSegment("upload")
                    .addPathSegment("mall")
                    .addPathSegment("commentform")
                    .addPathSegment(
                        when (memberRepository.userPreferences.value.languageFlow.value) {
                            Language.English -> "eng"
                            Language.SimplifiedChinese -> "sch"
                            // When no language has been set, the form falls back to the "tch"
                            // path.
                            Language.TraditionalChinese, null -> "tch"
                        }
                    ).addPathSegment("index.html")
                    .addQueryParameter("mid", "1")
                    .addQueryParameter("mallType", pathSegment)
                    .addQueryParameter("vipNum", vipNumber)
                    .build().toString()
            }.filterNotNull().onEach { url ->
                effectFlow.emit(SupportViewModel.SupportEffect.InAppBrowserEffect(url))
            }.launchIn(viewModelScope)
    }

}
