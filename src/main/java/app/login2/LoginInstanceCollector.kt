/*
 * Forwards downstream only LoginContract.HomeEvent.ErrorEvent values and silently drops every
 * other value.
 */
package app.login2

import Gf.FlowCollector

class LoginInstanceCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {
	override suspend fun emit(value: T) {
		if ((value is LoginContract.HomeEvent.ErrorEvent))
				downstream.emit(value);
	}
}
