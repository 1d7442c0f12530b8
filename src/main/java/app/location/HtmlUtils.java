/*
 * Converts HTML text to a SpannableString: paragraph tags first become <br> through the shared
 * DispatchingFunction, then the text is parsed to a Spanned and copied into a SpannableString.
 */
package app.location;

import android.os.Build;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;

import kotlin.jvm.internal.Intrinsics;

public final class HtmlUtils
{

    public HtmlUtils()
    {
    }

    public static final SpannableString htmlToSpannable(String s)
    {
        DispatchingFunction htmlToBreaks = HtmlUtils.htmlToBreaks;
        Intrinsics.checkNotNullParameter(s, "htmlText");
        String converted = (String) htmlToBreaks.invoke(s);
        Spanned spanned;
        // API 24 and later parse through a helper called with flag 0; older versions use the
        // single-argument Html.fromHtml.
        if(Build.VERSION.SDK_INT >= 24)
            spanned = c2.b_2.a(converted, 0);
        else
            spanned = Html.fromHtml(converted);
        Intrinsics.checkNotNullExpressionValue(spanned, "fromHtml(...)");
        return SpannableString.valueOf(spanned);
    }

    public static final DispatchingFunction htmlToBreaks = new DispatchingFunction(0);
}
