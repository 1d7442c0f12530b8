package com.dalnenia.shkmalls.utils

/**
 * Turns an image address into one fetched through the image CDN at a size fit for where it shows.
 */
object ImageConvertHelper {
    private const val FETCH_BASE = "https://res.cloudinary.com/CLOUD_NAME/image/fetch"

    /** The sizes an image is shown at; each prefix is the CDN's transformation for that size. */
    enum class SHKImageSize(val prefix: String) {
        MERCHANT("/w_300,h_300,c_pad,b_auto,f_auto,q_auto/"),
        BANNER("/w_1080,c_fill,f_auto,q_auto/"),
        SQUARE_FILL("/w_600,h_600,c_fill,f_auto,q_auto/"),
        SQUARE_PADDING("/w_600,h_600,c_pad,b_white,f_auto,q_auto/"),
        REWARD("/w_600,c_fill,f_auto,q_auto/"),
        NO_AUTO_FILL_MERCHANT("/w_300,h_300,c_pad/"),
        NO_AUTO_FILL_BANNER("/w_1080,c_limit/"),

        /** Keeps the address as given. */
        NONE(""),
    }

    /**
     * http(s) addresses that do not already point at the CDN become the fetch base, then the size's
     * prefix, then the original address; other addresses and null are passed on unchanged.
     */
    fun convert(url: String?, size: SHKImageSize): String? {
        if (url == null || url.startsWith(FETCH_BASE) || !url.startsWith("http")) return url
        return if (size == SHKImageSize.NONE) url else FETCH_BASE + size.prefix + url
    }
}
