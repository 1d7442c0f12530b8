/*
 * Builds two shared A0.d_2 holders once, at class load, around the TopBarTitleLambda and
 * EmptyStateIconLambda singletons; LoginPromptDialog passes both fields on.
 */
package app.payment.ui;

public final class ComposableSingletons {
    public static final A0.d_2 topBarTitle;
    public static final A0.d_2 emptyStateIcon;

    static {
        TopBarTitleLambda topBarTitleLambda = TopBarTitleLambda.INSTANCE;
        topBarTitle = new A0.d_2(27114442, topBarTitleLambda, false);
        EmptyStateIconLambda emptyStateIconLambda = EmptyStateIconLambda.INSTANCE;
        emptyStateIcon = new A0.d_2(330001833, emptyStateIconLambda, false);
    }
}
