/*
 * Casts each value to UserMobileData and emits its masked() result downstream, so any other value
 * throws.
 */
package app.login2

import Gf.FlowCollector
import app.share.usermobiledata.UserMobileData

class LoginMapCollector<T>(private val downstream: FlowCollector<UserMobileData>) : FlowCollector<T> {
	override suspend fun emit(value: T) {
		downstream.emit((value as UserMobileData).masked());
	}
}
