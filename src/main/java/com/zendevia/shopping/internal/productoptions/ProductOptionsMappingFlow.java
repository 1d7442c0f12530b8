/*
 * Flow wrapper: each collect call collects the upstream flow through a new ProductOptionsMapper
 * that wraps the downstream collector and the product options view model.
 */
package com.zendevia.shopping.internal.productoptions;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.z_2;

public final class ProductOptionsMappingFlow implements Flow {
    public final Flow upstream;
    public final ProductOptionsViewModel viewModel;

    public ProductOptionsMappingFlow(z_2 flow, ProductOptionsViewModel productOptionsViewModel) {
        this.upstream = flow;
        this.viewModel = productOptionsViewModel;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collect = this.upstream.collect(new ProductOptionsMapper(flowCollector, this.viewModel), continuation);
        // Returning the suspended marker as it is lets the caller suspend until upstream resumes;
        // any other outcome means collection ended and is reported as Unit.
        return collect == H2.a_2.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
