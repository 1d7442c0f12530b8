/*
 * Forwards only values that are FormAction.Refresh to the wrapped collector, and silently drops
 * every other value.
 */
package app.iam.filter

import Gf.FlowCollector
import app.iam.filter.FormAction

public class InstanceFilterCollector7<T>(private val collector: FlowCollector<T>) :
	FlowCollector<T> {
	override suspend fun emit(value: T) {
			if (value is FormAction.Refresh) collector.emit(value)
	}
}
