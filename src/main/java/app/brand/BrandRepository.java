/*
 * Defines how brand data is requested. The count and reward-list queries take a
 * BrandListSearchInput filter, and the category list takes none. Each method follows Kotlin's
 * suspend convention: a Continuation comes last, and the Object returned is either the
 * ShkpApolloResponse or the suspension marker.
 */
package app.brand;

import com.dalnenia.shkmalls.share.BrandCategoryListQuery;
import com.dalnenia.shkmalls.share.BrandListCountQuery;
import com.dalnenia.shkmalls.share.BrandRewardListQuery;

import app.apollo.ShkpApolloResponse;

import brandlist.BrandListSearchInput;

import kotlin.coroutines.Continuation;

public interface BrandRepository {
    Object queryBrandListCount(final BrandListSearchInput input, final Continuation<? super ShkpApolloResponse<? extends BrandListCountQuery.Data>> continuation);
    
    Object queryBrandRewardList(final BrandListSearchInput input, final Continuation<? super ShkpApolloResponse<? extends BrandRewardListQuery.Data>> continuation);
    
    Object queryBrandCategoryList(final Continuation<? super ShkpApolloResponse<? extends BrandCategoryListQuery.Data>> continuation);
}
