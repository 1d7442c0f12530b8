/*
 * String constants shaped as fully qualified fragment class names, for use as fragment tags.
 */
package com.dalnenia.shkmalls.fragment

class FragmentTAG {
    companion object {
        const val ACCOUNT_TAG = "com.dalnenia.shkmalls.fragment.AccountFragment"
        const val HOME_TAG = "com.dalnenia.shkmalls.fragment.HomeFragment"
        const val SHOP_DIRECTORY_TAG = "com.dalnenia.shkmalls.fragment.ShopDirectoryFragment"
    }
}
