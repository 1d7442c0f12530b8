/*
 * Holds the two static lazy-list item wrappers that LazyListContent places around the card
 * entries, each a d_2 around one of two stateless Function3 singletons. Both singletons apply the
 * same $changed test and emit no content of their own.
 */
package app.wallet;

import A0.d_2;

import androidx.compose.runtime.Composer;

import cf.Unit;

import d0.LazyItemScope;

import rf.Function3;

import sf.Intrinsics;

public final class WalletListContent {

    public static final d_2 headerContent;
    public static final d_2 footerContent;

    static {
        // Reading each nested INSTANCE triggers that nested class's static block first, so neither
        // wrapper is built around null.
        WalletListContent.ListFooterContent listFooterContent = WalletListContent.ListFooterContent.INSTANCE;
        // headerContent wraps the ListFooterContent instance and footerContent wraps the
        // ListHeaderContent instance; because both bodies are identical, the output is the same
        // either way.
        headerContent = new d_2(-259933346, listFooterContent, false);
        WalletListContent.ListHeaderContent listHeaderContent = WalletListContent.ListHeaderContent.INSTANCE;
        footerContent = new d_2(-1907859901, listHeaderContent, false);
    }

    public static final class ListHeaderContent implements Function3 {
        public static final ListHeaderContent INSTANCE;

        static {
            WalletListContent.ListHeaderContent instance = new WalletListContent.ListHeaderContent();
            INSTANCE = instance;
        }

        @Override
        public final Object invoke(Object scope, Object composer, Object changed) {
            LazyItemScope $this$item = (LazyItemScope) scope;
            Composer $composer = (Composer) composer;
            int $changed = ((Number) changed).intValue();
            Intrinsics.f($this$item, "$this$item");
            // Same mask test as the wallet body: $changed 16 with C() true calls f(), and any
            // other value returns straight away.
            if (($changed & 17) == 16 && $composer.C()) {
                $composer.f();
            }
            return Unit.INSTANCE;
        }
    }

    public static final class ListFooterContent implements Function3 {
        public static final ListFooterContent INSTANCE;

        static {
            WalletListContent.ListFooterContent instance = new WalletListContent.ListFooterContent();
            INSTANCE = instance;
        }

        @Override
        public final Object invoke(Object scope, Object composer, Object changed) {
            LazyItemScope $this$item = (LazyItemScope) scope;
            Composer $composer = (Composer) composer;
            int $changed = ((Number) changed).intValue();
            Intrinsics.f($this$item, "$this$item");
            // Identical to the header body, so either singleton can fill either slot.
            if (($changed & 17) == 16 && $composer.C()) {
                $composer.f();
            }
            return Unit.INSTANCE;
        }
    }
}
