package app.brand;

import com.dalnenia.shkmalls.share.BrandCategoryListQuery;
import com.dalnenia.shkmalls.share.BrandListCountQuery;
import com.dalnenia.shkmalls.share.BrandRewardListQuery;

import response.QueryResponse;

import brandlist.BrandListSearchInput;

import kotlin.coroutines.Continuation;

public interface BrandRepository {
    Object queryBrandListCount(final BrandListSearchInput input, final Continuation<? super QueryResponse<BrandListCountQuery.Data>> continuation);
    
    Object queryBrandRewardList(final BrandListSearchInput input, final Continuation<? super QueryResponse<BrandRewardListQuery.Data>> continuation);
    
    Object queryBrandCategoryList(final Continuation<? super QueryResponse<BrandCategoryListQuery.Data>> continuation);
}
