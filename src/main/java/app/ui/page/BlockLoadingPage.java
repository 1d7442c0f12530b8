/*
 * Renders the body of a full-page block loading box: a lazy list of the current items when there
 * are any, then a details or message view chosen by the content state, then an information dialog
 * chosen by the load state, and finally a confirmation dialog for the selected item when the
 * refresh flag is set. Every input arrives as a captured field. The selected item is looked up on
 * each pass by the page state's count. Each callback object is cached in the composition and
 * rebuilt only when one of its keys changes or nothing has been cached yet.
 */
package app.ui.page;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.model.ItemInfo;
import app.model.PageItem;
import app.presentation.PagePresenter;
import app.state.ContentState;
import app.parking.autopay.EmptyAction;
import app.ui.page.StateUpdateAction;
import app.ui.compose.ComposerGroups;
import app.ui.content.ContentResources;
import app.ui.errors.BranchErrors;
import app.ui.layout.LoadingBoxScope;
import app.ui.res.Strings;
import app.permissions.ui.StateMapper;
import app.ui.theme.AppColors;
import app.ui.base.Dialogs;
import app.ui.widget.StateViews;
import app.util.ListLookup;

import java.util.Collection;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Called with three arguments: the loading-box scope, the composer and the changed-flag bits. It
 * returns Unit once every section has been emitted.
 */
public final class BlockLoadingPage implements Function3 {
    public final PageState $pageState;
    public final ContentResources $resources;
    public final MutableState<ContentState> $contentState;
    public final boolean $isLoading;
    public final MutableState<Boolean> $showRefresh;
    public final MutableState<PagePresenter.LoadState> $loadState;
    /**
     * $itemIds is read two ways: as a collection for the emptiness check, and as a list of
     * PageItem indexed by the page state's count.
     */
    public final MutableState $itemIds;
    public final PagePresenter $presenter;
    public final Locale $locale;
    public final MutableState<List<String>> $messages;
    /**
     * $theme is the list state handed to LazyColumn, so the list's state is owned outside this
     * lambda.
     */
    public final LazyListState $theme;

    public BlockLoadingPage(PageState pageState, LazyListState theme, boolean isLoading, MutableState itemIds,
                      ContentResources resources, PagePresenter presenter, Locale locale, MutableState messages,
                      MutableState contentState, MutableState loadState, MutableState showRefresh) {
        this.$pageState = pageState;
        this.$theme = theme;
        this.$isLoading = isLoading;
        this.$itemIds = itemIds;
        this.$resources = resources;
        this.$presenter = presenter;
        this.$locale = locale;
        this.$messages = messages;
        this.$contentState = contentState;
        this.$loadState = loadState;
        this.$showRefresh = showRefresh;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        LoadingBoxScope boxScope = (LoadingBoxScope) p1;
        Composer composer = (Composer) p2;
        // The flags are tested with the mask 0x11. A value of 0x10 gives 16 and may take the skip
        // path, while 0x11 gives 17 and always goes to the full branch.
        int changed = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter(boxScope, "$this$FullPageBlockLoadingBox");
        // Nothing changed since the last composition: skip the whole group
        if ((changed & 0x11) == 16 && composer.C()) {
            composer.f();
        } else {
            composer.L(-402989937);
            MutableState itemIds = this.$itemIds;
            // The list section is emitted only for a non-empty list. An empty list leaves the
            // content, dialog and refresh sections to be drawn on their own.
            boolean empty = ((Collection) (List) itemIds.getValue()).isEmpty();
            // The empty sentinel marks a cache slot that has never held a value. Each cached
            // callback below is built the first time its slot compares equal to it.
            Object emptyValue = Composer.Companion.getEmpty();
            PagePresenter presenter = this.$presenter;
            PageState pageState = this.$pageState;
            State itemsState;
            if (!empty) {
                List items = (List) itemIds.getValue();
                // The selected item is the one at the page state's count. The lookup can yield
                // null, and that case is handled by falling back to the muted color.
                PageItem item = (PageItem) ListLookup.getOrNull(pageState.count.getIntValue(), items);
                // Example: a count of 2 that points at an enabled item gives the accent color,
                // while a disabled item or a null lookup gives the muted color.
                long color = item != null && !item.disabled ? AppColors.accent : AppColors.muted;
                composer.L(-1224400529);
                boolean keysChanged = composer.d(this.$isLoading) | composer.K(pageState) | composer.K(itemIds);
                ContentResources resources = this.$resources;
                // The color is one of the keys. Moving the count between an enabled and a disabled
                // item therefore rebuilds the list content even when the list itself is unchanged.
                boolean anyChanged = keysChanged | composer.K(resources) | composer.n(presenter) | composer.n(this.$locale) | composer.l(color);
                Object remembered = composer.i();
                if (anyChanged || remembered == emptyValue) {
                    // The list content captures the page state, the item-list holder and the
                    // messages holder themselves rather than their current values.
                    BlockListContent listContent = new BlockListContent(this.$pageState, this.$isLoading, resources, itemIds, presenter, this.$locale, color, this.$messages);
                    composer.A(listContent);
                    remembered = listContent;
                }
                Function1 content = (Function1) remembered;
                composer.z();
                LazyListState listState = this.$theme;
                // itemsState is set to the same holder on both branches, so the refresh dialog
                // below can re-read the list whichever branch ran.
                itemsState = itemIds;
                LazyDslKt.LazyColumn(null, listState, null, false, null, null, null, false, null, content, composer, 0, 509);
            } else {
                itemsState = itemIds;
            }
            composer.z();
            // The content state selects at most one view. Any value other than Details or Message
            // draws nothing.
            ContentState contentValue = this.$contentState.getValue();
            if (contentValue instanceof ContentState.Details) {
                composer.L(-402579127);
                FillElement fill = SizeKt.a;
                ContentState.Details details = (ContentState.Details) contentValue;
                List<String> lines = details.lines;
                String title = details.title;
                StateViews.DetailsView(fill, lines, details.extra, title, null, composer, 6, 16);
                composer.z();
            } else if (contentValue instanceof ContentState.Message) {
                composer.L(-402569945);
                StateViews.MessageView(SizeKt.a, null, null, ((ContentState.Message) contentValue).value, composer, 6);
                composer.z();
            } else {
                composer.L(405383945);
                composer.z();
            }
            // The load-state holder itself, not its value, is handed to each dialog action
            // together with the presenter.
            State loadState = this.$loadState;
            PagePresenter.LoadState state = (PagePresenter.LoadState) loadState.getValue();
            // Each of the three known load states shows an information dialog with its own title,
            // message and confirm action. A null value shows nothing, and any other value throws
            // through BranchErrors.noMatch.
            if (Intrinsics.areEqual(state, PagePresenter.LoadState.Primary.INSTANCE)) {
                composer.L(405514300);
                String title = Strings.text(2131952830, composer);
                String message = Strings.text(2131952831, composer);
                composer.L(-1633490746);
                boolean presenterChanged = composer.n(presenter);
                Object action = composer.i();
                if (presenterChanged || action == emptyValue) {
                    // This confirm action is cached per presenter. A different presenter builds a
                    // new action; otherwise the one from the previous pass is reused.
                    action = new DialogConfirmAction(presenter, 0, loadState);
                    composer.A(action);
                }
                Function0 onConfirm = (Function0) action;
                composer.z();
                Dialogs.InfoDialog(null, title, message, onConfirm, composer, 0, 1);
                composer.z();
            } else if (Intrinsics.areEqual(state, PagePresenter.LoadState.Secondary.INSTANCE)) {
                composer.L(406168803);
                String title = Strings.text(2131952819, composer);
                String message = Strings.text(2131952820, composer);
                composer.L(-1633490746);
                boolean presenterChanged = composer.n(presenter);
                Object action = composer.i();
                if (presenterChanged || action == emptyValue) {
                    // Same caching as the primary branch, but it uses StateUpdateAction with 1 as
                    // its second argument.
                    action = new StateUpdateAction(presenter, 1, loadState);
                    composer.A(action);
                }
                Function0 onConfirm = (Function0) action;
                composer.z();
                Dialogs.InfoDialog(null, title, message, onConfirm, composer, 0, 1);
                composer.z();
            } else if (Intrinsics.areEqual(state, PagePresenter.LoadState.Tertiary.INSTANCE)) {
                composer.L(406937386);
                String title = Strings.text(2131952821, composer);
                String message = Strings.text(2131952822, composer);
                composer.L(-1633490746);
                boolean presenterChanged = composer.n(presenter);
                Object action = composer.i();
                if (presenterChanged || action == emptyValue) {
                    action = new DialogDismissAction(presenter, 0, loadState);
                    composer.A(action);
                }
                Function0 onConfirm = (Function0) action;
                composer.z();
                Dialogs.InfoDialog(null, title, message, onConfirm, composer, 0, 1);
                composer.z();
            } else {
                // A null load state falls through to an empty group. Only a non-null value outside
                // the three known states reaches the throw.
                if (state != null) {
                    throw BranchErrors.noMatch(-402562496, composer);
                }
                composer.L(407515815);
                composer.z();
            }
            MutableState<Boolean> showRefresh = this.$showRefresh;
            // The refresh dialog needs both the flag and a non-null item at the current count.
            // When the lookup yields null, nothing is shown even with the flag set.
            if (showRefresh.getValue().booleanValue()) {
                List items = (List) itemsState.getValue();
                PageItem item = (PageItem) ListLookup.getOrNull(pageState.count.getIntValue(), items);
                if (item != null) {
                    String title = Strings.text(2131952828, composer);
                    String message = Strings.text(2131952826, composer);
                    composer.L(5004770);
                    Object dismiss = composer.i();
                    // The dismiss action has no keys. It is built once for its slot and keeps the
                    // same showRefresh holder for the life of the composition.
                    if (dismiss == emptyValue) {
                        dismiss = new StateMapper(1, showRefresh);
                        composer.A(dismiss);
                    }
                    Function0 onDismiss = (Function0) dismiss;
                    composer.z();
                    composer.L(-1746271574);
                    ItemInfo info = item.info;
                    // The confirm action depends on the item, its info and the presenter, so
                    // selecting another item rebuilds it with the new pair.
                    boolean keysChanged = composer.n(info) | composer.n(presenter) | composer.n(item);
                    Object confirm = composer.i();
                    if (keysChanged || confirm == emptyValue) {
                        confirm = new ItemConfirmAction(0, presenter, info, item);
                        composer.A(confirm);
                    }
                    Function0 onConfirm = (Function0) confirm;
                    // The cancel action is read through ComposerGroups.nextGroupValue and, like
                    // the dismiss action, is built only when its slot is empty.
                    Object cancel = ComposerGroups.nextGroupValue(1849434622, composer);
                    if (cancel == emptyValue) {
                        cancel = new EmptyAction(1);
                        composer.A(cancel);
                    }
                    Function0 onCancel = (Function0) cancel;
                    composer.z();
                    Dialogs.ConfirmDialog(title, message, 2131952827, 2131952825, onDismiss, onConfirm, onCancel, composer, 1600896, 0);
                }
            }
        }
        // Unit is returned on every path, including the skipped one.
        return Unit.INSTANCE;
    }
}
