/*
 * Routes each collected conversion detail. DefaultDetail goes to NavDispatcher.dispatch with
 * NavRoute.Entry(null). Every other value, null included, is written into the shared event state
 * for TelneRaListScreen to act on.
 */
package app.telnera.ui

import androidx.compose.runtime.p0_2
import app.navigation.NavDispatcher
import app.navigation.NavRoute
import app.telnera.ConversionModel

class EventCollector<T>(
    val event: p0_2<ConversionModel.ConversionDetail?>
) : Gf.e_2<T> {
    override fun a(value: T, continuation: gf.e_2<*>): Any? {
        val conversionDetail = value as ConversionModel.ConversionDetail?
        var result: Any?
        if (conversionDetail == ConversionModel.ConversionDetail.DefaultDetail) {
            // The default detail is handed to the navigation dispatcher instead of the screen state.
            val arguments = NavDispatcher.arguments
            result = NavDispatcher.dispatch(NavRoute.Entry(null), null, continuation)
            // Only the COROUTINE_SUSPENDED marker is passed up from dispatch; any other result
            // becomes Unit.
            if (result !== hf.a_2.COROUTINE_SUSPENDED) {
                result = Unit
            }
        } else {
            event.value = conversionDetail
            result = Unit
        }
        return result
    }
}
