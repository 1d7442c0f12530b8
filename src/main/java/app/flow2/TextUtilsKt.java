/*
 * Holds standalone text helpers: a constant map from image file extension to MIME type, grouping a
 * string into blocks of four, taking the last two digits of a four-digit string, handing a string
 * to the x4 calls, and decoding five HTML entities. No method calls another or touches shared
 * mutable state, so they can be used in any order. Each regex helper compiles its pattern anew on
 * every call.
 */
package app.flow2;

import Af.MatchGroup;
import Af.MatcherMatchResult;
import Af.StringsKt;

import cf.Pair;

import df.MapsKt;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import sf.Intrinsics;

public final class TextUtilsKt {

    /**
     * MIME types keyed by image file extension.
     */
    public static final Object IMAGE_MIME_TYPES = MapsKt.t(new Pair<>("jpg", "image/jpeg"), new Pair<>("jpeg", "image/jpeg"),
            new Pair<>("png", "image/png"), new Pair<>("gif", "image/gif"), new Pair<>("bmp", "image/bmp"),
            new Pair<>("webp", "image/webp"));

    /**
     * The pattern matches consecutive, non-overlapping four-character runs, and the replacement
     * appends a space after each. So "12345678" becomes "1234 5678 " and "123456" becomes "1234
     * 56" before the StringsKt.h0 call. Because '.' does not match line terminators, a newline
     * restarts the grouping.
     */
    public static final String spaceEveryFour(String s) {
        Pattern pattern = Pattern.compile("(.{4})");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
        String replaceAll = pattern.matcher(s).replaceAll("$1 ");
        Intrinsics.checkNotNullExpressionValue(replaceAll, "replaceAll(...)");
        return StringsKt.h0(replaceAll).toString();
    }

    /**
     * Returns the last two digits of a four-digit string; other lengths are returned unchanged.
     */
    public static final String getSecondPair(String s) {
        if (s.length() != 4) {
            return s;
        }
        Pattern pattern = Pattern.compile("(\\d{2})(\\d{2})");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
        Matcher matcher = pattern.matcher(s);
        Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
        // A four-character input that is not all digits, such as "12ab", fails matches() and
        // leaves value null, so the method returns the text "null" rather than the input.
        boolean matches = matcher.matches();
        String value = null;
        MatcherMatchResult matchResult;
        if (!matches) {
            matchResult = null;
        } else {
            matchResult = new MatcherMatchResult(matcher, s);
        }
        if (matchResult != null) {
            // Group 2 is the second two-digit capture, so "1234" yields "34".
            MatchGroup group = matchResult.groups.get(2);
            if (group != null) {
                value = group.value;
            }
        }
        return String.valueOf(value);
    }

    public static final x4.a_2 parseUrl(String str) {
        // A null receiver throws here, before any x4 call runs; the result comes entirely from
        // those calls.
        Intrinsics.checkNotNullParameter(str, "<this>");
        x4.e_2.t.getClass();
        return x4.e_2.b_2.a(str).o();
    }

    /**
     * Decodes the entities &amp;gt; &amp;lt; &amp;amp; &amp;#x27; and &amp;quot;; other entities are kept as written.
     */
    public static final String unescapeHtml(String str) {
        if (str.length() == 0) {
            return str;
        }
        int length = str.length();
        StringBuilder builder = new StringBuilder(length);
        int index = 0;
        while (index < str.length()) {
            char charAt = str.charAt(index);
            if (charAt == '&') {
                // When end is -1 the '&' falls to the else branch and is copied as a single
                // character, so "a & b" passes through unchanged.
                int end = StringsKt.J(str, ';', index + 1, false, 4);
                if (end != -1) {
                    String substring = str.substring(index + 1, end);
                    Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                    // The switch on hashCode only narrows the candidates, and the equals test in
                    // each case still decides. So another name with a colliding hash is written
                    // back as "&name;" just like the default case; for example "&nbsp;" stays
                    // "&nbsp;".
                    switch (substring.hashCode()) {
                        case 3309:
                            if (substring.equals("gt")) {
                                builder.append('>');
                                break;
                            }
                            builder.append("&" + substring + ";");
                            break;
                        case 3464:
                            if (substring.equals("lt")) {
                                builder.append('<');
                                break;
                            }
                            builder.append("&" + substring + ";");
                            break;
                        case 96708:
                            if (substring.equals("amp")) {
                                builder.append('&');
                                break;
                            }
                            builder.append("&" + substring + ";");
                            break;
                        case 1159610:
                            if (substring.equals("#x27")) {
                                builder.append('\'');
                                break;
                            }
                            builder.append("&" + substring + ";");
                            break;
                        case 3482377:
                            if (substring.equals("quot")) {
                                builder.append('\"');
                                break;
                            }
                            builder.append("&" + substring + ";");
                            break;
                        default:
                            builder.append("&" + substring + ";");
                            break;
                    }
                    // Scanning resumes after the ';', so decoded output is never scanned again.
                    // For example, "&amp;lt;" becomes "&lt;", not "<".
                    index = end + 1;
                } else {
                    builder.append(charAt);
                    index++;
                }
            } else {
                builder.append(charAt);
                index++;
            }
        }
        return builder.toString();
    }
}
