package app.login2

import Gf.FlowCollector

// Passes on only the values that are true.
class LoginFilterCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {
	override suspend fun emit(value: T) {
		// A value that isn't Boolean fails this cast; false values are dropped.
		if ((value as Boolean))
				downstream.emit(value);
	}
}
