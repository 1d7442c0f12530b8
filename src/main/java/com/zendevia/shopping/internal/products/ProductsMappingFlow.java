/*
 * Flow wrapper for the products screen: collecting it collects the upstream flow through a new
 * ProductsStateMapper holding the downstream collector and the products view model.
 */
package com.zendevia.shopping.internal.products;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.z_2;

public final class ProductsMappingFlow implements Flow {
    public final Flow upstream;
    public final ProductsViewModel viewModel;

    public ProductsMappingFlow(z_2 flow, ProductsViewModel productsViewModel) {
        this.upstream = flow;
        this.viewModel = productsViewModel;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collect = this.upstream.collect(new ProductsStateMapper(flowCollector, this.viewModel), continuation);
        // The suspended marker has to be handed back unchanged so the caller suspends; every other
        // result is turned into Unit to signal completion.
        return collect == H2.a_2.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
