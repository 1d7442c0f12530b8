package app.brand;

import com.apollographql.apollo.api.Optional;
import com.dalnenia.shkmalls.share.BrandCategoryListQuery;
import com.dalnenia.shkmalls.share.BrandListCountQuery;
import com.dalnenia.shkmalls.share.BrandRewardListQuery;
import com.dalnenia.shkmalls.share.repository.base.repository.GuestRequestRepository;

import response.QueryResponse;

import input.MutableStateFactory;

import brandlist.BrandListSearchInput;

import kotlin.coroutines.Continuation;

public final class GuestBrandRepository extends GuestRequestRepository implements BrandRepository
{
    @Override
    public final Object queryBrandListCount(final BrandListSearchInput brandListSearchInput, final Continuation<? super QueryResponse<BrandListCountQuery.Data>> continuation) {
        final Optional.Companion companion = Optional.Companion;
        companion.getClass();
        final Integer categoryId = brandListSearchInput.categoryId;
        return this.sendQuery(new BrandListCountQuery(new MutableStateFactory(Optional.Companion.a(categoryId), Optional.Companion.a(brandListSearchInput.keyword))), continuation);
    }
    
    @Override
    public final Object queryBrandRewardList(final BrandListSearchInput brandListSearchInput, final Continuation<? super QueryResponse<BrandRewardListQuery.Data>> continuation) {
        final Optional.Companion companion = Optional.Companion;
        final Integer categoryId = brandListSearchInput.categoryId;
        companion.getClass();
        return this.sendQuery(new BrandRewardListQuery(new MutableStateFactory(Optional.Companion.a(categoryId), Optional.Companion.a(brandListSearchInput.keyword))), continuation);
    }
    
    @Override
    public final Object queryBrandCategoryList(final Continuation<? super QueryResponse<BrandCategoryListQuery.Data>> continuation) {
        return this.sendQuery(new BrandCategoryListQuery(), continuation);
    }
}
