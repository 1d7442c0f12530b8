/*
 * Implements b_2 by passing each call's context to the caller-supplied produceNewData function and
 * returning its result, with no caching.
 */
package datastore

import androidx.datastore.core.a_2
import androidx.datastore.core.b_2
import java.io.IOException

class ProducerDataStore<T>(
  val produceNewData: (a_2) -> T
) : b_2<T> {

  @Throws(IOException::class)
  override fun a(context: a_2): T {
    return produceNewData(context)
  }
}
