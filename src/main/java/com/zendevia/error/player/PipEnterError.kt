package com.zendevia.error.player

import com.zendevia.error.FwError

/** Why the player could not enter picture-in-picture. */
sealed interface PipEnterError : FwError {
    object NotSupported : PipEnterError
    object DisabledByUser : PipEnterError
    object DisabledByClient : PipEnterError
    object NoActivePlayer : PipEnterError
    object SdkIsNotInitialized : PipEnterError
}
