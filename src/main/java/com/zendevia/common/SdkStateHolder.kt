package com.zendevia.common

/**
 * Whether the SDK has been initialized in this process; the player screens finish when it has not
 * (for example after the process was recreated).
 */
object SdkStateHolder {
    @Volatile
    private var initialized: Boolean = false

    fun isSdkInitialized(): Boolean = initialized

    fun sdkInitialized() {
        initialized = true
    }
}
