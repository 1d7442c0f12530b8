/*
 * Forwards only MemberHotKey.UsePoint values to the downstream collector; any other value,
 * including null, fails the type check and is dropped without error.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.member

import com.dalnenia.shkmalls.share.data.iam.common.MemberHotKey
import kotlinx.coroutines.flow.FlowCollector

class UsePointFilterCollector<T>(
    private val downstream: FlowCollector<MemberHotKey.UsePoint>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is MemberHotKey.UsePoint) {
            downstream.emit(value)
        }
    }
}
