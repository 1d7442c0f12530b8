package com.zendevia.datatracking.internal.common

import com.zendevia.datatracking.internal.request.EventRequest2

/**
 * A no-operation request settings action that does nothing.
 * Used as default parameter when no custom request settings action is needed.
 */
internal class NoOpRequestSettingsAction : (EventRequest2) -> Unit {
    /**
     * Leaves the request unchanged; addRequest then stores it exactly as built.
     */
    override fun invoke(request: EventRequest2) {
        // No operation
    }

    companion object {
        /**
         * Shared instance used as the default lambda in addRequest, so no new object is created
         * per call.
         */
        val instance: NoOpRequestSettingsAction = NoOpRequestSettingsAction()
    }
}
