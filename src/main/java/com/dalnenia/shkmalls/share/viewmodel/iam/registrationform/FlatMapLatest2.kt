/*
 * Maps each Boolean trigger to the flow that isFormValidated builds over seven of the logic's form
 * inputs and emits that flow's values to the receiver collector. The Boolean argument is never
 * read, so each value only restarts the validation stream. The two-argument invoke only routes to
 * the extension invoke.
 */
package com.dalnenia.shkmalls.share.viewmodel.iam.registrationform

import com.dalnenia.shkmalls.share.logic.RegistrationFormLogic
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class FlatMapLatest2(
    @JvmField
    val `this$0`: RegistrationFormViewModelImpl,
) : suspend (FlowCollector<Any?>, Boolean) -> Unit {
    internal suspend operator fun FlowCollector<Any?>.invoke(it: Boolean) {
        // Logic is read once per call, so all seven inputs come from the same instance, although
        // formInputs() is still called once for each input.
        val logic: RegistrationFormLogic = `this$0`.getLogic()
        emitAll(
            flow = isFormValidated(
                flowList = arrayOf(
                    logic.formInputs().sixthInput,
                    logic.formInputs().seventhInput,
                    logic.formInputs().thirdInput,
                    logic.formInputs().fourthInput,
                    logic.formInputs().firstInput,
                    logic.formInputs().secondInput,
                    logic.formInputs().fifthInput,
                ),
                logic = logic,
            ),
        )
    }

    /**
     * Satisfies the function-type contract by making p1 the receiver of the extension invoke
     * above.
     */
    override suspend fun invoke(p1: FlowCollector<Any?>, p2: Boolean) = p1.invoke(p2)
}
