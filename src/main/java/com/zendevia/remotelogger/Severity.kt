package com.zendevia.remotelogger

/** The severity a remote log or QoS entry is sent with. */
enum class Severity(val value: String) {
    INFO("info"),
    WARNING("warning"),
    CRITICAL("critical")
}
