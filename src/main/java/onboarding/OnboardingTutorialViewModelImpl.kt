/*
 * Turns tutorial inputs into screen state: createInput pushes each input into a replaying shared
 * flow, Failure inputs trigger a banner fetch whose result becomes headerState, and Success
 * inputs, once settled, save the not-show-tutorial flag and register the next navigation.
 * bannerState is set before and after each fetch, and fetch errors are mapped into footerState.
 */
package onboarding

import app.bridge.BlockLoadState
import app.bridge.BridgeInput
import app.onboarding.OnboardingLogic
import app.preferences.PreferenceManager.Keys.OnboardingNotShowTutorialKey
import app.preferences.PreferenceManager.Keys.PreferenceKeyHelper
import app.ui.layout.mapThrowable
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.core.component.get

class OnboardingTutorialViewModelImpl :
    ScreenStateHolder<OnboardingBanner, BlockLoadState, ItemData>() {

    private val inputFlow = MutableSharedFlow<ScreenStateHolder.Variant>(replay = 1)
    private val lazyRepository by lazy { get<OnboardingLogic>() }

    override val footerState = MutableSharedFlow<BlockLoadState>()

    private val bannerState = MutableStateFlow<ItemData?>(null)

    override val headerState = inputFlow
        .filterIsInstance<Variant.Failure>()
        .onEach { bannerState.value = EmptyState }
        .flatMapLatest {
            flow {
                val ui = lazyRepository.fetchOnboardingBanner()
                emit(ui)
            }.catch { throwable ->
                val details = mapThrowable(throwable, "fetchTutorial", viewModelName, logger())
                // footerState has no replay, so an error emitted while nothing collects it is
                // lost.
                footerState.emit(details)
            }.onCompletion {
                bannerState.value = InitialState
            }
        }
        .flowOn(flowContext)
        .stateIn(this.scope, SharingStarted.Eagerly, null)

    init {
        // Once a success input settles, mark the tutorial as seen and register the next navigation.
        inputFlow
            .filterIsInstance<Variant.Success>()
            .debounce(1_000L)
            .onEach {
                PreferenceKeyHelper.savePreference(OnboardingNotShowTutorialKey, true)
            }
            .mapLatest { lazyRepository.helperProvider.value.onNextNavigation.register("OnboardingTutorial") }
            .launchIn(this.scope)
    }

    override fun createInput(input: BridgeInput) {
        // The cast throws ClassCastException for an input that is not a Variant.
        this.scope.launch(launchContext) { inputFlow.emit(input as Variant) }
    }
}
