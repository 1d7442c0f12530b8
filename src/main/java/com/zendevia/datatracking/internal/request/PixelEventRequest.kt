package com.zendevia.datatracking.internal.request

/** A request to the pixel host. */
internal interface PixelEventRequest : EventRequest
