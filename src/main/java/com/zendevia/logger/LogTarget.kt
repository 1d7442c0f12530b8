package com.zendevia.logger

/** Where a log entry is meant to go: the SDK's own log, the host app, or the remote logger. */
enum class LogTarget { INTERNAL, EXTERNAL, REMOTE }
