/*
 * Backs an edit-profile screen by reacting to actions from the base view model's stream. Email
 * edits are written to the profile logic and, once editing ends, validated into warnings. Whether
 * saving is possible is derived from whether the email differs from the original, from the warning
 * and from validation. A save leads to the next page, while going back is refused with an event if
 * a save is possible. Init blocks and property initializers run in declaration order, so the fetch
 * action is dispatched before the fetch collector is launched.
 */
package app.account.state

import app.error.toError
import app.imaging.extractScope
import app.imaging.throttle
import app.logic.UserProfileLogic
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import org.koin.core.component.get

internal class EditProfileViewModelImpl : BaseKMMBridgeViewModel() {
    private val useCase : UserProfileLogic by lazy {
        get()
    }


    private fun fetchCurrentProfile() {
        actions.filterIsInstance<FetchProfileAction>()
            .runAction("fetch", onError = { toError(it) }) {
                useCase.fetch()
            }
            .flowOn(dispatcher())
            .launchIn(viewModelScope.extractScope())
    }

    private fun saveUserProfile() {
        actions.filterIsInstance<SaveProfileAction>()
            .throttle(1000L)
            .runAction("Save", onError = { toError(it) }) {
                useCase.saveUserProfile()
            }
            .onEach { navigate(BaseKMMBridgeViewModel.NavigationState.NextPage) }
            .flowOn(dispatcher())
            .launchIn(viewModelScope.extractScope())
    }

    init {
        dispatch(FetchProfileAction)
    }

    /**
     * The source flag is never changed here, so flatMapLatest builds the inner combine once for
     * each collection, which defers reading warning until a subscriber arrives. For example,
     * original "a@x" against current "b@x", with no warning and a valid email, yields true.
     */
    private val state = MutableStateFlow(false).flatMapLatest {
        combine(
            combine(
                useCase.originalProfileSource.value.email,
                useCase.getCurrentProfile().email
            ) { original, current -> original != current },
            warning
        ) { isChanged, currentWarning -> isChanged && currentWarning == null && canSaveAction() }
    }.flowOn(dispatcher()).stateIn(viewModelScope.extractScope(), SharingStarted.WhileSubscribed(), false)

    init {
        fetchCurrentProfile()
    }

    override val emailState: StateFlow<Boolean>
        get() = state

    /**
     * Exposes the current profile's email flow directly.
     */
    override val errorMessages : StateFlow<String>
        get() = useCase.getCurrentProfile().email

    private val warning = actions.filterIsInstance<EmailChangedAction>()
        .onEach { action ->
            if (action.email != useCase.getCurrentProfile().email.value) {
                useCase.updateEmail(action.email)
            }
        }
        .filter { !it.isEditing }
        .mapLatest { action ->
            runCatching { useCase.validateEmail(action.email) }
                .exceptionOrNull() as? UserProfileLogic.ValidationError.InvalidEmail
        }
        .map { error -> if (error != null) BaseKMMBridgeViewModel.Warning.InvalidEmail() else null }
        .shareIn(viewModelScope.extractScope(), SharingStarted.Eagerly, 0)
        // Every new subscriber starts without a warning
        .onSubscription { emit(null) }

    override val warnings: SharedFlow<BaseKMMBridgeViewModel.Warning?>
        get() = warning

    init {
        saveUserProfile()
    }

    val navigation: Flow<BaseKMMBridgeViewModel.NavigationState> = navigationActions
        .filterIsInstance<BaseKMMBridgeViewModel.NavigationState>()
        .flatMapLatest { navigationOutput(it) }
        .flowOn(dispatcher())

    private fun navigationOutput(target: BaseKMMBridgeViewModel.NavigationState): Flow<BaseKMMBridgeViewModel.NavigationState> {
        return flow {
            when (target) {
                BaseKMMBridgeViewModel.NavigationState.PreviousPage -> {
                    when {
                        // True means the email has a valid, unsaved change, so leaving is refused
                        // with an event.
                        state.value -> sendEvent(BaseKMMBridgeViewModel.Event.UnSaveError())
                        else -> emit(BaseKMMBridgeViewModel.NavigationState.PreviousPage)
                    }
                }

                BaseKMMBridgeViewModel.NavigationState.NextPage -> {
                    emit(BaseKMMBridgeViewModel.NavigationState.NextPage)
                }
            }
        }

    }

    /**
     * Gives true only when validateEmail returns without throwing for the current email value.
     */
    private fun canSaveAction(): Boolean {
        return try {
            // Use the logic's validation method
            useCase.validateEmail(useCase.getCurrentProfile().email.value)
            true
        } catch (ignored: Throwable) {
            false
        }
    }

}
