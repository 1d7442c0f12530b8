/*
 * Turns deeplink events into navigation results through one coroutine pipeline that starts when
 * the view model is built. Events passed to createInput enter a shared flow. Each HandleDeeplink
 * event shows loading, caches the link's "utm_" parameters and is resolved by
 * DeepLinkNavigationLogic. The result goes to navigate, failures go to error, and loading is then
 * dismissed. navigate(request) pushes results into the same output flow.
 */
package com.dalnenia.shkmalls.share.viewmodel.deeplink

import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.common.DeepLink
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.extension.onEachScope
import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.helper.SharedCacheHolder
import com.dalnenia.shkmalls.share.logic.DeepLinkHandlerResult
import com.dalnenia.shkmalls.share.logic.DeepLinkNavigationLogic
import com.dalnenia.shkmalls.share.logic.DeepLinkNavigationLogic.DeepLinkNavigationError.EmptyIdError
import com.dalnenia.shkmalls.share.logic.DeepLinkNavigationLogic.DeepLinkNavigationError.IgnorableExceptions
import com.dalnenia.shkmalls.share.logic.DeepLinkNavigationLogic.DeepLinkNavigationError.PromotionDisableException
import com.dalnenia.shkmalls.share.viewmodel.deeplink.DeeplinkViewModel.DeeplinkError.CampaignException
import com.dalnenia.shkmalls.share.viewmodel.deeplink.DeeplinkViewModel.DeeplinkError.DeeplinkIdEmpty
import com.dalnenia.shkmalls.share.viewmodel.deeplink.DeeplinkViewModel.DeeplinkInput.HandleDeeplink
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import org.koin.core.component.inject

class DeeplinkViewModelImpl : DeeplinkViewModel() {
    /**
     * Koin resolves this only on first access, which happens inside the pipeline when the first
     * deeplink is handled.
     */
    private val logicLazy: Lazy<DeepLinkNavigationLogic> = inject()

    /**
     * With no replay or buffer, emit suspends until the pipeline's collector takes the value.
     */
    private val inputs = MutableSharedFlow<DeeplinkInput>()
    private val navigations = MutableSharedFlow<DeepLinkHandlerResult>()

    private val errors = MutableSharedFlow<Output.Error>()
    /**
     * Starts as null. As a StateFlow it drops a value equal to the current one, so two LoadingShow
     * emissions in a row reach collectors once.
     */
    private val loadingState = MutableStateFlow<DeeplinkLoading?>(null)

    private val scope = CoroutineScope(mainDispatcher)

    /**
     * Collection starts at construction. flowOn moves every operator above it, including the
     * navigations emit, onto ioDispatcher, while the job itself belongs to scope.
     */
    private val handleDeeplinkJob: Job = inputs
        .filterIsInstance<HandleDeeplink>()
        .throttleFirst(100)
        .onEach { loadingState.emit(DeeplinkLoading.LoadingShow) }
        .onEachScope { deeplink ->
            val normalized = logicLazy.value.normalizeUri(deeplink.link)
            // Cache the "utm_" query parameters of links with the app's own scheme
            if (normalized.scheme.equals(DeepLink.scheme, true)) {
                normalized
                    .getQueryParameterNames()
                    .filter { queryName ->
                        queryName.startsWith("utm_")
                    }.associateWith { queryName ->
                        normalized.getQueryParameters(queryName)
                    }.also { map ->
                        if (SharedCacheHolder.mutex.tryLock()) {
                            try {
                                map.forEach { (key, queryValues) ->
                                    if (queryValues.size == 1) {
                                        queryValues.firstOrNull()?.let { value ->
                                            SharedCacheHolder.cache[key] = value
                                        }
                                    } else {
                                        // Several values for one name are stored as the list's
                                        // text, for example utm_source=a&utm_source=b gives "[a,
                                        // b]".
                                        SharedCacheHolder.cache[key] = queryValues.toString()
                                    }
                                }
                            } finally {
                                // Unlocking in finally keeps the mutex from staying locked if a
                                // cache write throws.
                                SharedCacheHolder.mutex.unlock()
                            }
                        }
                    }
            }
        }.transformLatest { deeplink ->
            emitAll(
                flow {
                    // transformLatest cancels the previous link's inner flow when a newer link
                    // arrives, so only the newest urlHandler result is emitted.
                    val logStr = "logic.urlHandler(${deeplink.link})"
                    errorMapper.debug(screenName, logStr)
                    // A throw from urlHandler is caught below: the two known navigation errors get
                    // their own outputs, ignorable ones are swallowed and anything else becomes a
                    // generic error. In each case nothing reaches navigations.
                    emit(
                        logicLazy.value.urlHandler(
                            deeplink.link,
                            deeplink.isFromEarnBanner,
                        ),
                    )
                }.catch { e ->
                    when (e) {
                        is EmptyIdError -> errors.emit(DeeplinkIdEmpty(e.message))
                        is PromotionDisableException ->
                            errors.emit(CampaignException(e.status))

                        is IgnorableExceptions -> Unit // do nothing
                        else -> errors.emit(toOutputErrorWithMessage("urlHandler fail", e))
                    }
                }
                    .onCompletion {
                        // Runs after a result is emitted and also after an error is caught, so
                        // every handled link that finishes ends with LoadingDismiss.
                        loadingState.emit(DeeplinkLoading.LoadingDismiss)
                    },
            )
        }
        .onEach { navigations.emit(it) }
        .flowOn(ioDispatcher)
        .launchIn(scope)

    override fun createInput(input: Input.Event) {
        // The caller must pass a DeeplinkInput, or this cast throws ClassCastException.
        input as DeeplinkInput
        scope.launch(mainDispatcher) {
            inputs.emit(input)
        }
    }

    override fun navigate(request: Input.Navigation) {
        // Sends a result straight to navigate without going through urlHandler. The same cast rule
        // as createInput applies.
        request as DeepLinkHandlerResult
        scope.launch(mainDispatcher) {
            navigations.emit(request)
        }
    }

    override val error: Flow<Output.Error>
        get() = errors

    override val loading: StateFlow<DeeplinkLoading?>
        get() = loadingState

    // Outputs
    override val navigate: Flow<DeepLinkHandlerResult>
        get() = navigations
}
