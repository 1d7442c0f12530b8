package com.zendevia.remotelogger.qos

/** The live stream's state when a QoS entry is taken; its name is sent. */
enum class QosLivestreamStatus { ACTIVE, PAUSED, IDLE, COMPLETED, REPLAY }
