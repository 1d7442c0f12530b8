package com.zendevia.sdk

/** Which generation of the video player the SDK shows. */
enum class FwVideoPlayerVersion { V1, V2 }
