package com.zendevia.sdk

/** The level of a log entry handed to the host app's appender. */
enum class FwLogLevel { VERBOSE, DEBUG, INFO, WARN, ERROR }
