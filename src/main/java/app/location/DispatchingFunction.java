/*
 * Single Function1 class whose id picks one of three behaviours: 0 rewrites paragraph tags in HTML
 * text, 1 sets two flags on a builder receiver, and any other id wraps the first list element in a
 * WalletState.
 */
package app.location;

import app.wallet.WalletState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DispatchingFunction implements Function1
{
    public final int id;

    public DispatchingFunction(int id)
    {
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj)
    {
        switch (id) {
            case 0: {
                // 把 <p> 和 </p> 都替换为 <br>
                String s = (String) obj;
                Intrinsics.checkNotNullParameter(s, "htmlText");
                // Both tags are replaced case-sensitively, so "<p>a</p>" becomes "<br>a<br>" while
                // "<P>" stays as written.
                return StringsKt.replace(StringsKt.replace(s, "<p>", "<br>", false), "</p>", "<br>", false);
            }
            case 1: {
                ag.f_2 builder = (ag.f_2) obj;
                Intrinsics.checkNotNullParameter(builder, "$this$Json");
                builder.c = true;
                builder.j = false;
                return Unit.INSTANCE;
            }
            default: {
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                // The list must hold a Boolean at index 0; an empty list throws
                // IndexOutOfBoundsException.
                return new WalletState((Boolean) list.get(0));
            }
        }
    }
}
