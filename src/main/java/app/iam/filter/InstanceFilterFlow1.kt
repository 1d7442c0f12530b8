/*
 * Collects the wrapped flow and passes downstream only its FormAction.BirthDateChanged values,
 * using InstanceFilterCollector1.
 */
package app.iam.filter

import Gf.Flow
import Gf.FlowCollector
import Gf.j0_2

public class InstanceFilterFlow1(private val flow: j0_2<Any>) : Flow<Any> {
	override suspend fun collect(collector: FlowCollector<Any>) {
		flow.collect(InstanceFilterCollector1(collector))
	}
}
