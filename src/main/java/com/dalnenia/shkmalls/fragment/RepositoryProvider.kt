/*
 * Yields the result of d_2.l(callbacks).a for Repository::class, with null passed for both of the
 * other arguments.
 */
package com.dalnenia.shkmalls.fragment

import android.content.ComponentCallbacks
import bp.d_2
import common.Repository

internal class RepositoryProvider(private val callbacks: ComponentCallbacks) : () -> Any? {
    override fun invoke(): Any = d_2.l(callbacks).a(null, Repository::class, null)
}
