/*
 * Static helpers for ExtractorsFactory. Two return the given factory unchanged whatever their
 * second argument, one returns an empty extractor array, and one returns createExtractors_2()
 * without using the uri or headers.
 */
package androidx.media3.extractor;

import android.net.Uri;

import androidx.media3.extractor.text.SubtitleParser;

import java.util.Map;

public final class c_2 {

    public static ExtractorsFactory b(ExtractorsFactory extractorsFactory, boolean enabled) {
        return extractorsFactory;
    }

    public static ExtractorsFactory c(ExtractorsFactory extractorsFactory, SubtitleParser.Factory factory) {
        return extractorsFactory;
    }

    public static Extractor[] d() {
        return new Extractor[0];
    }

    public static Extractor[] a(ExtractorsFactory extractorsFactory, Uri uri, Map responseHeaders) {
        return extractorsFactory.createExtractors_2();
    }
}
