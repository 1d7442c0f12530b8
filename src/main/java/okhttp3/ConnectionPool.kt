package okhttp3

import java.util.concurrent.TimeUnit
import okhttp3.internal.concurrent.TaskRunner
import okhttp3.internal.connection.RealConnectionPool
import util.SocketUtil

class ConnectionPool(
  /** The actual pool of connections. */
  @get:JvmName("-deprecated_delegate") internal val delegate: RealConnectionPool,
) {
  constructor(
    maxIdleConnections: Int,
    keepAliveDuration: Long,
    timeUnit: TimeUnit
  ) : this(RealConnectionPool(TaskRunner.i, maxIdleConnections, keepAliveDuration, timeUnit))

  /**
   * By default, up to 5 idle connections are kept, each for 5 minutes.
   */
  constructor() : this(5, 5, TimeUnit.MINUTES)

  /** Close and remove all idle connections in the pool. */
  fun evictAll() {
    val pool = delegate
    val iterator = pool.connections.iterator()
    while (iterator.hasNext()) {
      val connection = iterator.next()
      // A connection with no calls is removed, marked unusable and its socket closed
      val socketToClose = synchronized(connection) {
        if (connection.p.isEmpty()) {
          iterator.remove()
          connection.j = true
          connection.d!!
        } else {
          null
        }
      }
      if (socketToClose != null) {
        SocketUtil.closeQuietly(socketToClose)
      }
    }
    // Connections still carrying calls stay in the pool, so this runs only when none remain.
    if (pool.connections.isEmpty()) {
      pool.c.a()
    }
  }
}
