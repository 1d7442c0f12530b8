package app.iam.filter

import kotlinx.coroutines.flow.FlowCollector

class FetchErrorLogger {
    /**
     * The collector receives no value for the failure.
     */
    suspend operator fun invoke(collector: FlowCollector<FormWarning?>, ex: Throwable) {
        // The error is swallowed without further handling.
    }
}
