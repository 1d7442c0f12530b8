/*
 * Wraps the upstream so each collector receives only its true Boolean values.
 */
package app.login2

import Gf.Flow
import Gf.FlowCollector
import Gf.T_2

class LoginFilterFlow(private val upstream: T_2<Boolean>) : Flow<Boolean> {
	override suspend fun collect(collector: FlowCollector<Boolean>) {
		upstream.collect(LoginFilterCollector(collector));
	}
}
