/*
 * Forwards downstream only LoginContract.HomeEvent.UiEvent values and silently drops every other
 * value.
 */
package app.login2

import Gf.FlowCollector

class LoginInstanceCollector2<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {
	override suspend fun emit(value: T) {
		if ((value is LoginContract.HomeEvent.UiEvent))
				downstream.emit(value);
	}
}
