/*
 * Converts a SpannableString into an o1.b_2 result by passing the plain text to a new builder's b.
 * Then every SpanType, in declaration order, fetches spans of its own class over the whole text
 * and applies each span to the builder. One SpanStyleProvider built from textColor is shared by
 * all spans.
 */
package app.location;

import android.text.SpannableString;
import android.text.style.CharacterStyle;

public final class AnnotatedStringKt {
    public static final o1.b_2 toAnnotatedString(SpannableString spannableString, long textColor) {
        sf.l_2.f(spannableString, "$this$toAnnotatedString");
        String stringMessage = spannableString.toString();
        o1.b_2.b_3 builder = new o1.b_2.b_3();
        builder.b(stringMessage);
        SpanStyleProvider styleProvider = new SpanStyleProvider(textColor);

        for (SpanType spanType : SpanType.values()) {

            Object[] spans = spannableString.getSpans(0, spannableString.length(), spanType.getSpanClass());
            sf.l_2.e(spans, "getSpans(...)");
            for (Object obj : spans) {

                // Every span class returned for a SpanType must be a CharacterStyle, or this cast
                // fails at runtime.
                CharacterStyle style = (CharacterStyle) obj;
                sf.l_2.c(style);
                spanType.apply(
                        style,
                        spannableString.getSpanStart(style),
                        spannableString.getSpanEnd(style),
                        builder,
                        styleProvider);
            }
        }
        return builder.h();
    }
}
