/*
 * Declares a source of one URL string and its Language.
 */
package com.dalnenia.shkmalls.share.data.url;

import com.dalnenia.shkmalls.share.data.Language;

public interface UrlConfig {

    Language getLanguage();

    String getUrl();
}
