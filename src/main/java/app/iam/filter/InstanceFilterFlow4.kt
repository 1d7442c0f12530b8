/*
 * Collects the wrapped flow and passes downstream only its FormAction.ResidentialChanged values,
 * using InstanceFilterCollector4.
 */
package app.iam.filter

import Gf.Flow
import Gf.FlowCollector
import Gf.j0_2

public class InstanceFilterFlow4(private val flow: j0_2<Any>) : Flow<Any> {
	override suspend fun collect(collector: FlowCollector<Any>) {
		flow.collect(InstanceFilterCollector4(collector))
	}
}
