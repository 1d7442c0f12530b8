package com.zendevia.sdk

/** Which generation of the live-stream player the SDK shows. */
enum class FwLivestreamPlayerVersion { V1, V2 }
