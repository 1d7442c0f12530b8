package com.zendevia.sdk

/** Why the SDK's init did not run. */
sealed interface FireworkInitError {
    /** init was already called. */
    object AlreadyInitializedError : FireworkInitError
}
