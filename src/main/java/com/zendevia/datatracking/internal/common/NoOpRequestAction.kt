package com.zendevia.datatracking.internal.common

import com.zendevia.datatracking.internal.request.BaseNabooEventRequest

/**
 * A no-operation request action that does nothing.
 */
internal class NoOpRequestAction : (BaseNabooEventRequest) -> Unit {
    /**
     * Ignores the request entirely, so it can stand in wherever a request action is required.
     */
    override fun invoke(request: BaseNabooEventRequest) {
        // No operation
    }

    companion object {
        /**
         * One shared instance lets callers reuse it instead of creating a new object each time.
         */
        val instance: NoOpRequestAction = NoOpRequestAction()
    }
}
