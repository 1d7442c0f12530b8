package app.coroutine

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The scope a view model gets when none is handed in: a supervisor job on the main dispatcher,
 * or on the empty context where no main dispatcher is available.
 */
fun defaultScope(): CoroutineScope {
    val dispatcher = try {
        Dispatchers.Main.immediate
    } catch (_: NotImplementedError) {
        EmptyCoroutineContext
    } catch (_: IllegalStateException) {
        EmptyCoroutineContext
    }
    return CoroutineScope(SupervisorJob() + dispatcher)
}
