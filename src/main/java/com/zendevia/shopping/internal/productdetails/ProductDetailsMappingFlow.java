/*
 * Flow wrapper: collecting it collects the upstream flow through a new StateMapper built from the
 * downstream collector and the view model. Nothing runs until collect is called, and each call
 * gets its own mapper.
 */
package com.zendevia.shopping.internal.productdetails;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.z_2;

public final class ProductDetailsMappingFlow implements Flow {
    public final Flow upstream;
    public final ProductDetailsViewModel viewModel;

    public ProductDetailsMappingFlow(z_2 flow, ProductDetailsViewModel productDetailsViewModel) {
        this.upstream = flow;
        this.viewModel = productDetailsViewModel;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collect = this.upstream.collect(new StateMapper(flowCollector, this.viewModel), continuation);
        // The suspended marker must be passed back unchanged so the caller suspends and resumes
        // later; any other result means collection finished and is reported as Unit.
        return collect == H2.a_2.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
