/*
 * Flattens a residential's district tree into one lazy depth-first sequence by using fresh kind-1
 * instances of itself as flatMap transforms, so each level recurses into the next.
 */
package com.dalnenia.shkmalls.share.logic.loginflow

import com.dalnenia.shkmalls.share.data.iam.registrationform.DistrictSelector
import com.dalnenia.shkmalls.share.data.iam.registrationform.Residential

// Kind 0 flattens all districts of a residential; any other kind flattens a district together with its descendants.
class DistrictTreeFlattener(
    val logic: LoginLogic,
    val kind: Int,
) : (Any) -> Sequence<DistrictSelector> {

    override fun invoke(value: Any): Sequence<DistrictSelector> {
        when (kind) {
            0 -> {
                // A value of the wrong type for the kind throws ClassCastException; null children
                // become an empty sequence.
                val root = value as Residential
                return (root.children.orEmpty())
                    .asSequence()
                    .flatMap(DistrictTreeFlattener(this.logic, 1))
            }
            else -> {
                val district = value as DistrictSelector
                val self = sequenceOf(district)

                val children = district.children
                    .asSequence()
                    .flatMap(DistrictTreeFlattener(this.logic, 1))

                // Each district comes before its descendants, so A with child B with child C
                // yields A, B, C.
                return sequenceOf(self, children).flatten()
            }
        }
    }
}
