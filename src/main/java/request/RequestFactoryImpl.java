/*
 * Turns brand searches into query objects and hands each one, with its continuation, to the
 * inherited runPreLogonFlow, returning whatever that returns. send and sendBatch build the same
 * search input and differ only in query type: BrandListCountQuery versus BrandRewardListQuery.
 * sendCached sends a BrandCategoryListQuery with no input.
 */
package request;

import app.brand.FetchBrandListContinuation;
import app.brand.FetchBrandListSizeContinuation;
import app.brand.FilterCategoryLoader;
import app.gql.input.GqlRewardBrandSearchInput;
import app.graphql.BrandCategoryListQuery;
import app.graphql.BrandListCountQuery;
import app.graphql.BrandRewardListQuery;
import app.logon.PreLogonProvider;

import brand.BrandListSearchInput;

import i4.r_2;

public final class RequestFactoryImpl extends PreLogonProvider implements RequestFactory {

    @Override
    public final Object send(BrandListSearchInput brandListSearchInput, FetchBrandListSizeContinuation continuation) {
        // A null categoryId or keyword becomes r_2.a_2.a, and a non-null one is wrapped in
        // r_2.b_2. A null brandListSearchInput throws NullPointerException on the first field
        // read.
        return runPreLogonFlow(new BrandListCountQuery(new GqlRewardBrandSearchInput(
                brandListSearchInput.categoryId == null ? r_2.a_2.a : new r_2.b_2(brandListSearchInput.categoryId),
                brandListSearchInput.keyword == null ? r_2.a_2.a : new r_2.b_2(brandListSearchInput.keyword)

        )), continuation);
    }

    @Override
    public final Object sendCached(FilterCategoryLoader filterCategoryLoader) {
        return runPreLogonFlow(new BrandCategoryListQuery(), filterCategoryLoader);
    }

    @Override
    public final Object sendBatch(BrandListSearchInput input, FetchBrandListContinuation continuation) {
        return runPreLogonFlow(new BrandRewardListQuery(new GqlRewardBrandSearchInput(
                input.categoryId == null ? r_2.a_2.a : new r_2.b_2(input.categoryId),
                input.keyword == null ? r_2.a_2.a : new r_2.b_2(input.keyword)

        )), continuation);
    }
}
