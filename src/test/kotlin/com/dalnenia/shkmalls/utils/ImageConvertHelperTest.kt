/*
 * Checks ImageConvertHelper.convert. A web address is rewritten as the fetch base plus the size's
 * prefix plus the original address. NONE leaves an address alone, as does an address that already
 * starts with the fetch base or one with a file: scheme, and null passes through as null.
 */
package com.dalnenia.shkmalls.utils

import com.dalnenia.shkmalls.utils.ImageConvertHelper.SHKImageSize
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ImageConvertHelperTest {
    private val base = "https://res.cloudinary.com/CLOUD_NAME/image/fetch"

    @Test
    fun webAddressesAreFetchedThroughTheCdnAtTheirSizeAndOthersPassUnchanged() {
        val url = "https://cdn.example.org/a.png"
        assertEquals(base + SHKImageSize.BANNER.prefix + url, ImageConvertHelper.convert(url, SHKImageSize.BANNER))
        assertEquals(url, ImageConvertHelper.convert(url, SHKImageSize.NONE))
        val already = base + SHKImageSize.MERCHANT.prefix + url
        // This address was built with the MERCHANT prefix. Asking for REWARD still returns it
        // unchanged, so an address is never wrapped a second time.
        assertEquals(already, ImageConvertHelper.convert(already, SHKImageSize.REWARD))
        assertEquals("file:///a.png", ImageConvertHelper.convert("file:///a.png", SHKImageSize.MERCHANT))
        assertNull(ImageConvertHelper.convert(null, SHKImageSize.MERCHANT))
    }
}
