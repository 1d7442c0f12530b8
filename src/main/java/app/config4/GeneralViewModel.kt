/*
 * Connects an app-configuration store to the UI. Actions enter through createInput and the private
 * input stream, and are routed by type either to a cache purge on resume or to a config update.
 * Config, reload and change flows from the store become AppEffect values that go out through
 * results, and update failures go to errors. A membership-tier flow rewrites the profile badge.
 * Every collector starts in init and runs in the view-model's coroutine scope.
 */
package app.config4

import app.bridge.BlockLoadState
import app.cache.DayCache
import app.logic.AppConfigStore
import app.logic.UserLogic
import app.profile.AffluentBadgeType
import com.rickclephas.kmm.viewmodel.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.todayIn
import org.koin.core.component.get

class GeneralViewModel: AppConfigViewModel() {
    private val input = MutableSharedFlow<AppAction>()
    private val errors = MutableSharedFlow<BlockLoadState>()
    private val results = MutableSharedFlow<AppEffect>()

    /**
     * Resolved from Koin on first access, which happens during init.
     */
    private val generalLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<AppConfigStore>() }
    private val repository get() = generalLazy.value

    /**
     * UserLogic is resolved only when the first non-null tier value arrives.
     */
    private val appConfigLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<UserLogic>() }

    init {
        repository.configState
            .launchIn(viewModelScope.coroutineScope)

        input.filterIsInstance<AppAction.AppOnResume>().sample(1000).onIO {
            // Drop cached entries keyed by days before today
            val today = Clock.System.todayIn(TimeZone.currentSystemDefault()).toEpochDays()
            // DayCache keys are epoch-day numbers. With today at 19800, key 19799 is removed and
            // key 19800 is kept.
            val iterator = DayCache.map.keys.iterator()
            while (iterator.hasNext()) {
                if (iterator.next() < today) {
                    iterator.remove()
                }
            }
        }.launchIn(viewModelScope.coroutineScope)

        // distinctUntilChanged re-emits the profile only when the flag flips. True keeps the tier
        // badge and false falls back to Regular. A null profile is emitted as null.
        repository.appConfigSource.memberTierFlow.filterNotNull().distinctUntilChanged().onEach { isAffluent ->
            val userLogic = appConfigLazy.value
            userLogic.userState.profile.emit(userLogic.profile?.let {
                it.copy(badgeType = if (isAffluent) it.tierBadgeType else AffluentBadgeType.Regular)
            })
        }.launchIn(viewModelScope.coroutineScope)

        repository.configFlow.onEach {
            handleResult(AppEffect.UpdateAppConfigSuccess(AppConfigResult.AppConfigChanged(it)))
        }.launchIn(viewModelScope.coroutineScope)

        repository.reloadFlow.onEach {
            handleResult(AppEffect.UpdateAppConfigSuccess(AppConfigResult.AppConfigUnchanged(it)))
        }.launchIn(viewModelScope.coroutineScope)

        repository.changeFlow.onEach {
            // A false value is ignored, so only true triggers a relaunch.
            if (it) {
                handleResult(AppEffect.Relaunch)
            }
        }.launchIn(viewModelScope.coroutineScope)

        input.filterIsInstance<AppAction.UpdateAppConfig>().launchJob("UpdateAppConfig",
            { errors.emit(it.toError()) }, {
                repository.appConfigSource.updateAppConfig()
            }
        ).flowOn(ioContext).launchIn(viewModelScope.coroutineScope)
    }

    override fun getConfigState() = errors
    override fun getConfigEvents() = results

    /**
     * Emitting on a shared flow with no buffer suspends until collectors take the value, so
     * emitting inside launch keeps the caller from waiting.
     */
    override fun createInput(input: AppAction) {
        viewModelScope.coroutineScope.launch(uiContext) {
            this@GeneralViewModel.input.emit(input)
        }
    }

    /**
     * results has no replay, so an effect emitted while nothing collects is dropped.
     */
    private fun handleResult(result: AppEffect) {
        logger.d("[KMM]", "handleResult: $result")
        viewModelScope.coroutineScope.launch(uiContext) {
            results.emit(result)
        }
    }
}
