/*
 * Wraps a Throwable with a handled flag stored as an Int, so that the companion's
 * AtomicIntegerFieldUpdater can change it atomically by field name.
 */
package kotlinx.coroutines

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

internal open class t_2(
    @JvmField val a: Throwable,
    handled: Boolean = false
) {
    /**
     * Equal to 1 when [a] is handled.
     */
    @Volatile
    private var `_handled$volatile`: Int = if (handled) 1 else 0

    public override fun toString(): String = "${this::class.java.simpleName}[$a]"

    companion object {
        /**
         * The name given here must match the volatile Int property exactly, or newUpdater throws
         * when the companion is initialized.
         */
        @JvmField
        val b: AtomicIntegerFieldUpdater<t_2> = AtomicIntegerFieldUpdater.newUpdater(
            t_2::class.java,
            "_handled\$volatile",
        )
    }
}
