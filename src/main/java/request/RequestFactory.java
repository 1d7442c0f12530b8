/*
 * Declares three request calls, each returning Object. Two take a search input with a
 * continuation, and one takes a single loader. RequestFactoryImpl implements them through
 * runPreLogonFlow.
 */
package request;

import app.brand.FetchBrandListContinuation;
import app.brand.FetchBrandListSizeContinuation;
import app.brand.FilterCategoryLoader;

import brand.BrandListSearchInput;

public interface RequestFactory {
    Object send(BrandListSearchInput brandListSearchInput, FetchBrandListSizeContinuation fetchBrandListSizeContinuation);

    Object sendCached(FilterCategoryLoader filterCategoryLoader);

    Object sendBatch(BrandListSearchInput input, FetchBrandListContinuation continuation);
}
