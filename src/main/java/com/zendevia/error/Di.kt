/*
 * Registers the error-reporting bindings in a DI module: one DefaultErrorReporter singleton, plus
 * FwErrorReporter and FwErrorObservable bindings that look that singleton up again through the
 * container.
 */
package com.zendevia.error

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.error.internal.DefaultErrorReporter

internal val errorReportingServiceScopedModule: DiModule.() -> Unit = {
    singleProvide(DefaultErrorReporter::class.java, "") {
        DefaultErrorReporter()
    }
    // Reporter and observable both resolve to the same reporter singleton
    singleProvide(FwErrorReporter::class.java, "") {
        // The key's qualifier must match the one used for DefaultErrorReporter above, or the
        // lookup targets a different binding.
        provide(createKey("", DefaultErrorReporter::class.java), ParametersHolder())
    }
    singleProvide(FwErrorObservable::class.java, "") {
        provide(createKey("", DefaultErrorReporter::class.java), ParametersHolder())
    }
}
