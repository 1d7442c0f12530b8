/*
 * Registers ProductInfoProviderImpl as the ProductInfoProvider binding and wraps that registration
 * in a DiModule through module().
 */
package com.zendevia.common.productinfo

import com.zendevia.common.productinfo.internal.ProductInfoProviderImpl
import com.zendevia.di.functions.module
import com.zendevia.di.module.DiModule

internal val commonServiceModule: DiModule.() -> Unit = {
    singleProvide(ProductInfoProvider::class.java, "") {
        ProductInfoProviderImpl()
    }
}

internal fun getCommonServiceModule(): DiModule = module(commonServiceModule)
