/*
 * A singleton in-process event bus: register uses reflection to collect an object's
 * FwAnalyticCallable-annotated methods, and send invokes each collected method whose parameters
 * accept the event.
 */
package com.zendevia.bus.internal

import com.zendevia.bus.FwAnalyticCallable
import com.zendevia.bus.FwBus
import com.zendevia.bus.FwReadOnlyBus
import java.lang.reflect.Method

internal object FwBusImpl: FwBus, FwReadOnlyBus {
    // Subscribers keyed by their class name, with their @FwAnalyticCallable methods
    private val listeners = mutableMapOf<String, Pair<Any, List<Method>>>()
    override fun send(any: Any) {
        listeners.forEach {
            val subscriberObject = it.value.first
            // A method matches if any of its parameter types accepts the event, so a method taking
            // Any receives every event sent.
            val methods = it.value.second.filter { method ->
                method.parameterTypes.any { type ->
                    type.isInstance(any)
                }
            }
            methods.forEach { method ->
                method.invoke(subscriberObject, any)
            }
        }
    }

    override fun register(any: Any) {
        val specificMethods = any.javaClass.declaredMethods.filter {
            it.isAnnotationPresent(FwAnalyticCallable::class.java)
        }
        // Subscribers are keyed by class name, so registering a second instance of the same class
        // replaces the first.
        listeners[any.javaClass.name] = Pair(any, specificMethods)
    }

    override fun unregister(any: Any) {
        listeners.remove(any.javaClass.name)
    }
}
