package com.zendevia.livestream

import com.zendevia.di.module.DiModule

/** Hands the SDK the DI module that binds a live-stream player. */
interface LivestreamPlayerInitializer {
    val livestreamPlayerModule: DiModule
}
