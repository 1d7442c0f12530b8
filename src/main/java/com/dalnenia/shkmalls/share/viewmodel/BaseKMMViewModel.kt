/*
 * Base view model that gives subclasses flow operators to run an action for each upstream value,
 * send failures to a handler the caller passes in, and set loading state around the action. Page
 * loading is kept as a set of tags guarded by a mutex, and pageLoading is true while any tag
 * remains. Button and load-more states live in their own flows. All three are exposed through
 * stateIn on scopeHolder, active while subscribed. Error helpers build an Output.Error from a
 * Throwable, passing screenName and the injected CompositeLogger.
 */
package com.dalnenia.shkmalls.share.viewmodel

import analytics.CompositeLogger
import analytics.toOutputError
import com.dalnenia.shkmalls.share.ButtonLoading
import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.abstract_.Output
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.koin.core.component.inject
import org.koin.core.qualifier.named

@OptIn(ExperimentalCoroutinesApi::class)
open class BaseKMMViewModel : BaseGAViewModel() {
    val screenName: String

    protected val mainDispatcher by inject<CoroutineDispatcher>(named("main"))
    protected val defaultDispatcher by inject<CoroutineDispatcher>(named("default"))
    protected val ioDispatcher by inject<CoroutineDispatcher>(named("io"))
    val errorMapper by inject<CompositeLogger>()

    open val defaultTag = "single"

    private var pendingJob: Job? = null
    private val loadingMutex = Mutex()
    /**
     * This is a set, so showing the same tag twice stores it once. For example, two overlapping
     * loads with "single" are cleared by whichever finishes first, and pageLoading turns false
     * while the other still runs.
     */
    private val loadingTagsFlow = MutableStateFlow<Set<String>>(linkedSetOf())
    private val moreLoadingFlow = MutableStateFlow(false)
    private val primaryButtonFlow = MutableStateFlow<ButtonLoading?>(null)

    init {
        // For example, ProfileViewModelImpl gives "Profile". When simpleName is null, as for
        // anonymous classes, the fallback name is used.
        screenName = this::class.simpleName?.replace("ViewModelImpl", "")?:
        "BaseKMMViewModel"
    }

    val pageLoading = loadingTagsFlow.map {
        it.isNotEmpty()
    }.stateIn(scopeHolder, SharingStarted.WhileSubscribed(), false)
    val moreLoading = moreLoadingFlow.stateIn(scopeHolder, SharingStarted.WhileSubscribed(), false)
    /**
     * Primary and secondary states share one flow, so the latest of either wins. Collectors see
     * null until the first button state arrives.
     */
    val buttonLoading = primaryButtonFlow.filterNotNull().stateIn(scopeHolder, SharingStarted.WhileSubscribed(), null)

    open fun createInput(event: Input.Event) {}

    open fun navigate(navigation: Input.Navigation) {}

    suspend fun hidePageLoading(tag: String = defaultTag) {
        loadingMutex.withLock {
            loadingTagsFlow.update { it - tag }
        }
    }

    suspend fun showPageLoading(tag: String = defaultTag) {
        loadingMutex.withLock {
            loadingTagsFlow.update { it + tag }
        }
    }

    fun <T : Any?, R : Any?> Flow<T>.loadingPageScope(
        tag: String,
        doCatch: suspend (Throwable) -> Unit,
        action: suspend (T) -> R,
    ) = transformLatest {
        emitAll(
            flow {
                emit(action(it))
            }.catch {
                // catch swallows errors from the action, so a failed value emits nothing
                // downstream and the flow keeps going.
                doCatch(it)
            }.onStart {
                showPageLoading(tag)
            }.onCompletion {
                hidePageLoading(tag)
            }
        )
    }
    fun <T : Any?, R : Any?> Flow<T>.loadingPrimaryButtonScope(
        doCatch: suspend (Throwable) -> Unit,
        action: suspend (T) -> R,
    ) = transformLatest {
        emitAll(
            flow {
                emit(action(it))
            }.catch {
                doCatch(it)
            }.onStart {
                primaryButtonFlow.emit(ButtonLoading.Primary(true))
            }.onCompletion {
                primaryButtonFlow.emit(ButtonLoading.Primary(false))
            }
        )
    }
    fun <T : Any?, R : Any?> Flow<T>.loadingSecondaryButtonScope(
        doCatch: suspend (Throwable) -> Unit,
        action: suspend (T) -> R,
    ) = transformLatest {
        emitAll(
            flow {
                emit(action(it))
            }.catch {
                doCatch(it)
            }.onStart {
                primaryButtonFlow.emit(ButtonLoading.Secondary(true))
            }.onCompletion {
                primaryButtonFlow.emit(ButtonLoading.Secondary(false))
            }
        )
    }
    fun <T : Any?, R : Any?> Flow<T>.loadingMoreScope(
        doCatch: suspend (Throwable) -> Unit,
        action: suspend (T) -> R,
    ) = transformLatest {
        emitAll(
            flow {
                emit(action(it))
            }.catch {
                doCatch(it)
            }.onStart {
                moreLoadingFlow.emit(true)
            }.onCompletion {
                moreLoadingFlow.emit(false)
            }
        )
    }
    /**
     * Unlike loadingPageScope, this wraps the whole collection rather than each value. The tag is
     * shown once when collection starts and hidden when the flow ends.
     */
    fun <T : Any?> Flow<T>.onLoadingPage(tag: String = defaultTag) =
        onStart { showPageLoading(tag) }
            .onCompletion { hidePageLoading(tag) }

    fun <T : Any?> Flow<T>.requireLogin(
        isLoggedIn: () -> Boolean,
        onNotLoggedIn: () -> Unit,
    ) = transform {
        // The login check runs for each value. When it fails, the value is dropped and only the
        // callback runs.
        if (isLoggedIn()) {
            emit(it)
        } else {
            onNotLoggedIn()
        }
    }

    fun Throwable.toOutputErrorWithMessage(message: String) =
        toOutputError(message, screenName, errorMapper)
    fun Throwable.toOutputError() =
        (message ?: "").let { toOutputError(it, screenName, errorMapper) }
    fun toOutputErrorWithMessage(message: String, throwable: Throwable): Output.Error = throwable.toOutputErrorWithMessage(message)
    /**
     * JvmName keeps this apart on the JVM from the extension Throwable.toOutputError(), which
     * compiles to the same signature.
     */
    @JvmName("toOutputErrorOf") fun toOutputError(error: Throwable): Output.Error = error.toOutputError()
    fun Throwable.toGeneralErrorPair() =
        toOutputError().let { it as? Output.Error.GeneralError }?.let { it.errorCode to it.traceId }?:
        (null to null)
}
