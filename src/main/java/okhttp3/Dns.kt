/*
 * Declares hostname lookup and provides a system resolver backed by InetAddress.
 */
package okhttp3

import java.net.InetAddress
import java.net.UnknownHostException

interface Dns {
  /**
   * Implementations report a failed lookup with UnknownHostException.
   */
  @Throws(UnknownHostException::class)
  fun lookup(hostname: String): List<InetAddress>

  companion object {
    @JvmField
    val SYSTEM: Dns = DnsSystem()

    class DnsSystem : Dns {
      override fun lookup(hostname: String): List<InetAddress> {
        return try {
          InetAddress.getAllByName(hostname).toList()
        } catch (e: NullPointerException) {
          throw UnknownHostException("Broken system behaviour for dns lookup of $hostname").apply {
            initCause(e)
          }
        }
      }
    }
  }
}
