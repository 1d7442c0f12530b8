/*
 * Adds Koin-injected dispatchers and a state store to the shared view model base, and exposes
 * three eagerly shared StateFlows (hasTags, isBusy, errorState), each backed by a private mutable
 * flow. The Flow extension operators run a callback for each upstream value. Any non-cancellation
 * exception goes to onError, and that value is dropped. observeTagged also holds a tag in the
 * shared set while the callback runs, and observeOnce raises the busy flag. Throwables are mapped
 * to ErrorEvent values through mapThrowable, using this view model's name and state store.
 */
package app.viewmodel3

import app.errors.ErrorEvent
import app.imaging.ImageSupport
import app.ui.layout.CollectableState
import app.ui.layout.mapThrowable
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.koin.core.component.inject
import org.koin.core.qualifier.named

open class BaseKmmViewModel : ViewModelBase() {

    val mainRepository: CoroutineDispatcher by inject(named("main"))
    val ioRepository: CoroutineDispatcher by inject(named("io"))
    private val defaultRepository: CoroutineDispatcher by inject(named("default"))
    val stateStore: CollectableState by inject()

    var pendingValue: Any? = null
    /**
     * Strips the suffix from the runtime class name, so LoginViewModelImpl becomes Login;
     * anonymous classes have no simple name and fall back to the literal.
     */
    val viewModelName: String = this::class.simpleName?.replace("ViewModelImpl", "") ?: "BaseKMMViewModel"
    val scopeType: String = "single"

    private val job: Mutex = Mutex()
    private val tags = MutableStateFlow<Set<String>>(value = mutableSetOf())
    private val busy = MutableStateFlow(value = false)
    private val error = MutableStateFlow<Throwable?>(value = null)
    val hasTags: StateFlow<Boolean> = tags.map { it.isNotEmpty() }.stateIn(ImageSupport.scope(viewModelScope), SharingStarted.Eagerly, initialValue = false)
    val isBusy: StateFlow<Boolean> = busy.stateIn(ImageSupport.scope(viewModelScope), SharingStarted.Eagerly, initialValue = false)
    val errorState: StateFlow<Throwable?> = error.asStateFlow().stateIn(ImageSupport.scope(viewModelScope), SharingStarted.Eagerly, initialValue = null)

    // Tag management; the set of active tags drives hasTags
    suspend fun addTag(tag: String) {
        // Set semantics apply: if two collectors add the same tag, it is stored once, and the
        // first removeTag clears it for both.
        job.withLock { tags.update { it + tag } }
    }

    suspend fun removeTag(tag: String) {
        job.withLock { tags.update { it - tag } }
    }


    /**
     * transformLatest cancels the previous value's block when a new value arrives, so onValue can
     * be interrupted; rethrowing CancellationException lets that cancellation finish instead of
     * reporting it through onError.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun <T> Flow<T>.observeSafely(
        onValue: suspend (T) -> Unit,
        onError: suspend (Throwable) -> Unit
    ): Flow<T> = transformLatest { data ->
        try {
            onValue(data)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            onError(e)
            return@transformLatest
        }
        emit(data)
    }


    @OptIn(ExperimentalCoroutinesApi::class)
    fun <T> Flow<T>.observeTagged(
        tag: String,
        onValue: suspend (T) -> Unit,
        onError: suspend (Throwable) -> Unit
    ): Flow<T> = transformLatest { data ->
        addTag(tag)
        // The tag is added before the try and removed in finally, so it is cleared on success, on
        // error and when a newer value cancels this block.
        try {
            onValue(data)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            onError(e)
            return@transformLatest
        } finally {
            removeTag(tag)
        }
        emit(data)
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    fun <T> Flow<T>.observeOnce(
        onValue: suspend (T) -> Unit,
        onError: suspend (Throwable) -> Unit
    ): Flow<T> = transformLatest { data ->
        busy.value = true
        try {
            onValue(data)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            onError(e)
            return@transformLatest
        } finally {
            busy.value = false
        }
        emit(data)
    }


    /**
     * Yields the field errors and message only when the mapped event is an ApiErrorEvent; any
     * other event gives null to null.
     */
    fun Throwable.parseError(): Pair<List<String>?, String?> {
        val apiError = toError()
        return if (apiError is ErrorEvent.ApiErrorEvent) {
            apiError.errors to apiError.errorMessage
        } else {
            null to null
        }
    }

    fun Throwable.toError(): ErrorEvent {
        return mapThrowable(this, this.message.orEmpty(), viewModelName, stateStore)
    }

    fun Throwable.toApiError(
        message: String?,
    ): ErrorEvent {
        return mapThrowable(this, message, viewModelName, stateStore)
    }

    // Keeps the tag active while the flow is being collected
    fun <T> Flow<T>.taggedFlow(
        tag: String
    ): Flow<T> {
        // onCompletion runs on normal end, on exception and on cancellation, so the tag stays in
        // the set exactly while this flow is being collected.
        return this
            .onStart { addTag(tag) }
            .onCompletion { removeTag(tag) }
    }

    companion object {
        /**
         * onStart runs on every new collection, and the finally makes onComplete run even if the
         * source throws or the collector cancels.
         */
        fun <T> withCallbacks(source: Flow<T>, onStart: () -> Unit, onComplete: () -> Unit): Flow<T> = flow {
            onStart()
            try {
                emitAll(source)
            } finally {
                onComplete()
            }
        }
    }

}
