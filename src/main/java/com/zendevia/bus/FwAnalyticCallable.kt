package com.zendevia.bus

/** Marks a subscriber method that takes one analytics event. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class FwAnalyticCallable
