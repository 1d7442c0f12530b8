/*
 * Resolves a link-account input to the brand id passed alongside it, returning that id unchanged.
 */
package com.dalnenia.shkmalls.share.viewmodel.brand

import com.dalnenia.shkmalls.share.viewmodel.brand.BrandDetailViewModel.BrandDetailInput

private class BrandDetailViewModelImplLinkAccountJob() {

    suspend operator fun invoke(account: BrandDetailInput.LinkAccount, brandId : String): String = brandId

}
