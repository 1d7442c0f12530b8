/*
 * Re-emits only the true values of the wrapped flow by wrapping the downstream collector in
 * BooleanFilterCollector.
 */
package app.iam.filter

import Gf.Flow
import Gf.FlowCollector
import Gf.S_2

public class BooleanFilterFlow(private val flow: S_2<Boolean>) : Flow<Boolean> {
	override suspend fun collect(collector: FlowCollector<Boolean>) {
		flow.collect(BooleanFilterCollector(collector))
	}
}
