/*
 * Forwards only true values downstream, dropping false ones; a non-Boolean value fails the cast.
 */
package app.iam.filter

import Gf.FlowCollector

public class BooleanFilterCollector<T>(private val collector: FlowCollector<T>) :
	FlowCollector<T> {
	override suspend fun emit(value: T) {
			if (value as Boolean) collector.emit(value)
	}
}
