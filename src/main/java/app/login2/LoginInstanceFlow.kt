/*
 * Re-exposes the upstream as a flow that delivers only its ErrorEvent values.
 */
package app.login2

import Gf.Flow
import Gf.FlowCollector
import Gf.j0_2

class LoginInstanceFlow(private val upstream: j0_2<out Any>) : Flow<Any> {
	override suspend fun collect(collector: FlowCollector<Any>) {
		upstream.collect(LoginInstanceCollector(collector));
	}
}
