/*
 * Implements BrandRepository by building Apollo GraphQL queries and passing them, with the
 * caller's continuation, to the inherited GuestRequestRepository.sendQuery. The count and
 * reward-list queries build the same GqlRewardBrandSearchInput from the search input, so both are
 * filtered the same way.
 */
package app.brand;

import com.apollographql.apollo.api.Optional;
import com.dalnenia.shkmalls.share.BrandCategoryListQuery;
import com.dalnenia.shkmalls.share.BrandListCountQuery;
import com.dalnenia.shkmalls.share.BrandRewardListQuery;
import com.dalnenia.shkmalls.share.repository.base.repository.GuestRequestRepository;

import app.apollo.ShkpApolloResponse;

import app.gql.input.GqlRewardBrandSearchInput;

import brandlist.BrandListSearchInput;

import kotlin.coroutines.Continuation;

public final class GuestBrandRepository extends GuestRequestRepository implements BrandRepository
{
    @Override
    public final Object queryBrandListCount(final BrandListSearchInput brandListSearchInput, final Continuation<? super ShkpApolloResponse<? extends BrandListCountQuery.Data>> continuation) {
        // presentIfNotNull turns a null category or keyword into an absent Optional, so that
        // argument is left out of the query instead of being sent as null. A null
        // brandListSearchInput throws NullPointerException here.
        final Integer categoryId = brandListSearchInput.getCategoryId();
        return this.sendQuery(new BrandListCountQuery(new GqlRewardBrandSearchInput(Optional.Companion.presentIfNotNull(categoryId), Optional.Companion.presentIfNotNull(brandListSearchInput.getKeyword()))), continuation);
    }
    
    @Override
    public final Object queryBrandRewardList(final BrandListSearchInput brandListSearchInput, final Continuation<? super ShkpApolloResponse<? extends BrandRewardListQuery.Data>> continuation) {
        final Integer categoryId = brandListSearchInput.getCategoryId();
        return this.sendQuery(new BrandRewardListQuery(new GqlRewardBrandSearchInput(Optional.Companion.presentIfNotNull(categoryId), Optional.Companion.presentIfNotNull(brandListSearchInput.getKeyword()))), continuation);
    }
    
    @Override
    public final Object queryBrandCategoryList(final Continuation<? super ShkpApolloResponse<? extends BrandCategoryListQuery.Data>> continuation) {
        // The category list query takes no filter, so the constructor gets no arguments.
        return this.sendQuery(new BrandCategoryListQuery(), continuation);
    }
}
