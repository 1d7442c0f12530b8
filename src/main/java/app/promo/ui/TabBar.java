/*
 * Renders a row of titled tabs with a selection indicator and optional badges, and hands them to
 * PagerTransitions.pagerContent. renderTabs first packs each argument into a 3-bit slot of a flags
 * word and skips the body when every slot is unchanged. Otherwise it resolves defaulted arguments
 * and builds two composable lambdas. Two pieces of remembered state link them: tabWidths, which
 * each tab's TabTextMeasurer fills and the indicator reads, and a per-tab size state that
 * TabPositionRecorder fills and the badge placement reads. It then registers a TabRowUpdater so
 * the call can repeat.
 */
package app.promo.ui;

import A1.t_2;

import C.f0_2;

import C0.v_2;

import K5.B_2;

import V.U_2;

import app.location.TabIndicatorInsetModifier;

import app.tabs.TabItem;

import app.theme.NavIcons;
import app.theme.ThemeColors;

import app.ui.base.PagerTransitions;
import app.ui.base.TabPosition;

import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.j_2$a_2$a;
import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.u1_2;
import androidx.compose.runtime.v1_2;
import androidx.compose.runtime.x0_2;

import app.layout.box.M0_2;

import b1.K_2;

import cf.E_2;

import d1.B_2$a;
import d1.g_2$a_2$a;

import df.w_2;

import e1.E0_2;
import e1.Z0_2;

import java.util.List;

import o0.T3_2;
import o0.U3_2;

import o1.L_2;

import r0.Q_2;
import r0.S_2;

import rf.q_2;

import s1.r_2;
import s1.z_2;

public final class TabBar {
    /**
     * Bits of defaults mark the arguments to replace: 1 for modifier, 8 for content, 32 for
     * enabled and 64 for badgedTabs. config, tabs, selectedIndex and onTabSelected have no
     * default.
     */
    public static final <T extends TabItem> void renderTabs(final androidx.compose.ui.e_2 modifier, final ScrollableTabBarConfig config, final List<? extends T> tabs, final rf.p_2<? super Boolean, ? super Boolean, E_2> content, final int selectedIndex, boolean enabled, final List<Integer> badgedTabs, final rf.l_2<? super Integer, E_2> onTabSelected, androidx.compose.runtime.j_2 composer, final int changed, int defaults) {
        sf.l_2.f(tabs, "tabs");
        sf.l_2.f(onTabSelected, "onTabSelected");
        androidx.compose.runtime.k_2 composerImpl = composer.x(866702218);
        // Collect the changed/default bits for each parameter.
        int defaultModifier = defaults & 1;
        // dirty holds one 3-bit slot per parameter in argument order, starting at bit 1. The slot
        // takes the lower value (2, 16, 128, …) when the check call returns false and the doubled
        // value when it returns true. A slot already set in changed is kept as passed.
        int dirty;
        androidx.compose.ui.e_2 currentModifier;
        if (defaultModifier != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (composerImpl.K(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.K(config) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.n(tabs) ? 256 : 128;
        }
        int defaultContent = defaults & 8;
        rf.p_2 currentContent;
        if (defaultContent != 0) {
            // A defaulted argument gets both bits of its slot (6, 3072, 196608, 1572864), so it
            // never blocks the skip test below.
            dirty |= 3072;
            currentContent = content;
        } else if ((changed & 3072) == 0) {
            currentContent = content;
            dirty |= composerImpl.n(content) ? 2048 : 1024;
        } else {
            currentContent = content;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.k(selectedIndex) ? 16384 : 8192;
        }
        int defaultEnabled = defaults & 32;
        if (defaultEnabled != 0) {
            dirty |= 196608;
        } else if ((196608 & changed) == 0) {
            dirty |= composerImpl.d(enabled) ? 131072 : 65536;
        }
        int defaultBadgedTabs = defaults & 64;
        List currentBadgedTabs;
        if (defaultBadgedTabs != 0) {
            dirty |= 1572864;
            currentBadgedTabs = badgedTabs;
        } else if ((1572864 & changed) == 0) {
            currentBadgedTabs = badgedTabs;
            dirty |= composerImpl.n(badgedTabs) ? 1048576 : 524288;
        } else {
            currentBadgedTabs = badgedTabs;
        }
        int dirtyFlags = (12582912 & changed) == 0 ? dirty | (composerImpl.n(onTabSelected) ? 8388608 : 4194304) : dirty;
        // 4793490 is the sum of the lower bits of all eight slots:
        // 2+16+128+1024+8192+65536+524288+4194304. The mask 4793491 adds bit 0. Equality therefore
        // needs bit 0 clear and every slot at its lower value, and only then, if composerImpl.C()
        // is true, is the body replaced by composerImpl.f().
        if ((dirtyFlags & 4793491) == 4793490 && composerImpl.C()) {
            composerImpl.f();
        } else {
            composerImpl.t0();
            j_2$a_2$a empty = androidx.compose.runtime.j_2.a_2.a;
            // If bit 0 of changed is set and composerImpl.c0() is false, defaults are not resolved
            // and the passed modifier is kept. In every other case, defaulted arguments are
            // replaced below.
            if ((changed & 1) != 0 && !composerImpl.c0()) {
                composerImpl.f();
                currentModifier = modifier;
            } else {
                if (defaultModifier != 0) {
                    currentModifier = androidx.compose.ui.e_2.a_2.g;
                } else {
                    currentModifier = modifier;
                }
                if (defaultContent != 0) {
                    // A DefinitionLambda(0) is created only when composerImpl.i() returns the
                    // marker empty, and it is then handed to composerImpl.A. Any pass that finds a
                    // stored object reuses it.
                    composerImpl.L(1849434622);
                    Object rememberedContent = composerImpl.i();
                    if (rememberedContent == empty) {
                        rememberedContent = new DefinitionLambda(0);
                        composerImpl.A(rememberedContent);
                    }
                    currentContent = (rf.p_2) rememberedContent;
                    composerImpl.V(false);
                }
                if (defaultEnabled != 0) {
                    // A defaulted enabled is false, which selects the theme text styles instead of
                    // the fixed font.
                    enabled = false;
                }
                if (defaultBadgedTabs != 0) {
                    currentBadgedTabs = w_2.g;
                }
            }
            composerImpl.W();
            // Start and end padding are computed from config.tabPadding and the value read through
            // E0_2.n_4. Both lambdas capture them, so the indicator inset and the stored widths
            // use the same numbers.
            M0_2 tabPadding = config.tabPadding;
            v1_2 layoutDirectionLocal = E0_2.n_4;
            final float startPadding = androidx.compose.foundation.layout.g_2.d(tabPadding, (t_2) composerImpl.h(layoutDirectionLocal));
            t_2 layoutDirection = (t_2) composerImpl.h(layoutDirectionLocal);
            final float endPadding = androidx.compose.foundation.layout.g_2.c(config.tabPadding, layoutDirection);
            final A1.e_2 density = (A1.e_2) composerImpl.h(E0_2.h_3);
            composerImpl.L(1849434622);
            // tabWidths is created once under the same marker test and shared across passes;
            // TabTextMeasurer writes it and the indicator reads it.
            Object rememberedWidths = composerImpl.i();
            if (rememberedWidths == empty) {
                rememberedWidths = new v_2<>();
                composerImpl.A(rememberedWidths);
            }
            final v_2 tabWidths = (v_2) rememberedWidths;
            composerImpl.V(false);
            // One width slot per tab, filled in once the tab text is laid out.
            int tabCount = tabs.size();
            // The list only grows. Going from 2 to 4 tabs appends two A1.i_2(0) entries, while
            // going from 4 to 2 keeps the extras, so every index below tabs.size() exists before
            // the indicator reads it.
            for (int i = tabWidths.size(); i < tabCount; i++) {
                tabWidths.add(new A1.i_2(0));
            }
            // With no tabs, nothing reaches pagerContent, but the restart below is still
            // registered.
            if (!tabs.isEmpty()) {
                A0.d_2 indicator = A0.e_2.c(414998973, new q_2() {
                    @Override
                    public final Object g(Object obj, Object obj2, Object obj3) {
                        List tabPositions = (List) obj;
                        androidx.compose.runtime.j_2 indicatorComposer = (androidx.compose.runtime.j_2) obj2;
                        ((Number) obj3).intValue();
                        sf.l_2.f(tabPositions, "tabPositions");
                        // A negative selectedIndex is treated as 0. Otherwise it must be below
                        // both tabPositions.size() and tabWidths.size(), or get throws.
                        int selected = selectedIndex;
                        if (selected < 0) {
                            selected = 0;
                        }
                        Q_2 indicatorDefaults = Q_2.a;
                        TabPosition currentTabPosition = (TabPosition) tabPositions.get(selected);
                        // Until the selected tab's text has reported its layout, this is the 0
                        // written by the fill loop.
                        float textWidth = ((A1.i_2) tabWidths.get(selected)).g;
                        ScrollableTabBarConfig barConfig = config;
                        sf.l_2.f(currentTabPosition, "currentTabPosition");
                        Z0_2 noInspectorInfo = Z0_2.u;
                        float start = startPadding;
                        float end = endPadding;
                        boolean includePadding = barConfig.includePadding;
                        // The inset receives the same inputs TabTextMeasurer combines (text width,
                        // includePadding and both paddings) along with the selected tab's
                        // position.
                        TabIndicatorInsetModifier insetModifier = new TabIndicatorInsetModifier(textWidth, includePadding, start, end, currentTabPosition);
                        androidx.compose.ui.e_2 indicatorModifier = androidx.compose.foundation.layout.i_2.p(new androidx.compose.ui.b_2(noInspectorInfo, insetModifier), null, 3);
                        float minSize = 1;
                        indicatorDefaults.a(androidx.compose.foundation.layout.i_2.a(indicatorModifier, minSize, minSize), barConfig.indicatorHeight, barConfig.indicatorColor, indicatorComposer, 0);
                        return E_2.a;
                    }
                }, composerImpl);
                A0.d_2 divider = HomeEvent.divider;
                // enabled and currentBadgedTabs can be reassigned above, so Java cannot capture
                // them in the anonymous class. These final copies fix the resolved values for this
                // pass.
                final boolean paddingAware = config.includePadding;
                final boolean enabledFlag = enabled;
                final List badgedTabList = currentBadgedTabs;
                A0.d_2 tabContent = A0.e_2.c(977891261, new rf.p_2() {
                    @Override
                    public final Object k(Object obj, Object obj2) {
                        androidx.compose.runtime.j_2 tabComposer = (androidx.compose.runtime.j_2) obj;
                        if ((((Number) obj2).intValue() & 3) == 2 && tabComposer.C()) {
                            tabComposer.f();
                        } else {
                            // index is counted by hand alongside the iteration; the index < 0
                            // branch is reachable only after the counter overflows past
                            // Integer.MAX_VALUE.
                            int index = 0;
                            for (Object item : tabs) {
                                int nextIndex = index + 1;
                                if (index < 0) {
                                    df.n_2.q();
                                    throw null;
                                }
                                TabItem tab = (TabItem) item;
                                androidx.compose.ui.e_2.a_2 baseModifier = androidx.compose.ui.e_2.a_2.g;
                                tabComposer.L(-1633490746);
                                rf.l_2 selectCallback = onTabSelected;
                                // A new TabClickAction is built only when
                                // tabComposer.K(onTabSelected) or tabComposer.k(index) returns
                                // true, or when the slot holds the marker; otherwise the stored
                                // action is reused.
                                boolean clickChanged = tabComposer.K(selectCallback) | tabComposer.k(index);
                                Object clickAction = tabComposer.i();
                                j_2$a_2$a emptyValue = androidx.compose.runtime.j_2.a_2.a;
                                if (clickChanged || clickAction == emptyValue) {
                                    clickAction = new TabClickAction(index, selectCallback);
                                    tabComposer.A(clickAction);
                                }
                                rf.a_2 onClick = (rf.a_2) clickAction;
                                tabComposer.z();
                                androidx.compose.ui.e_2 clickableModifier = androidx.compose.foundation.d_2.b(7, baseModifier, null, onClick, false);
                                E0.g_2 topStart = E0.e_2.a_2.a;
                                // Each tab is one box node with topStart alignment. It is emitted
                                // through nodeFactory when tabComposer.q() is true and through
                                // tabComposer.s() otherwise. The measure policy, local map, key
                                // hash and modifier are then set in that order.
                                K_2 measurePolicy = b0.h.d(topStart, false);
                                int compositeKeyHash = tabComposer.D();
                                x0_2 localMap = tabComposer.r();
                                androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c_2.c(tabComposer, clickableModifier);
                                d1.g_2.s.getClass();
                                B_2$a nodeFactory = d1.g_2.a_2.b_5;
                                if (!(tabComposer.I() instanceof androidx.compose.runtime.d_2)) {
                                    Df.d_2.i();
                                    throw null;
                                }
                                tabComposer.B();
                                if (tabComposer.q()) {
                                    tabComposer.N(nodeFactory);
                                } else {
                                    tabComposer.s();
                                }
                                B_2.c(tabComposer, measurePolicy, d1.g_2.a_2.g_4);
                                B_2.c(tabComposer, localMap, d1.g_2.a_2.f_4);
                                g_2$a_2$a setKeyHash = d1.g_2.a_2.j;
                                if (tabComposer.q() || !sf.l_2.a(tabComposer.i(), compositeKeyHash)) {
                                    f0_2.e(compositeKeyHash, tabComposer, compositeKeyHash, setKeyHash);
                                }
                                B_2.c(tabComposer, materializedModifier, d1.g_2.a_2.d_4);
                                androidx.compose.foundation.layout.d_2 boxScope = androidx.compose.foundation.layout.d_2.a;
                                int selectedTab = selectedIndex;
                                // Colour shows the selection in both style branches: the selected
                                // index gets ThemeColors.Background and every other tab gets
                                // ThemeColors.Surface.
                                long textColor = selectedTab == index ? ThemeColors.Background : ThemeColors.Surface;
                                tabComposer.L(1913467507);
                                L_2 textStyle;
                                // When enabled, every tab shares one fixed style built from
                                // NavIcons.primaryIcons, weight z_2.B and C5.B_2.h(16). When
                                // disabled, the selected tab uses the d style of the value read
                                // through U3_2.b and the other tabs use its j style.
                                if (enabledFlag) {
                                    r_2 fontFamily = NavIcons.primaryIcons;
                                    z_2 fontWeight = z_2.B;
                                    long fontSize = C5.B_2.h(16);
                                    textStyle = new L_2(0L, fontSize, fontWeight, fontFamily, 0L, 0, 0L, 16777177);
                                } else {
                                    if (selectedTab == index) {
                                        tabComposer.L(1913478578);
                                        textStyle = ((T3_2) tabComposer.h(U3_2.b)).d;
                                    } else {
                                        tabComposer.L(1913479637);
                                        textStyle = ((T3_2) tabComposer.h(U3_2.b)).j;
                                    }
                                    tabComposer.z();
                                }
                                // This per-tab state starts as l1_2.g(null), so it reads null
                                // until TabPositionRecorder stores a size.
                                Object textSizeValue = a8.i_2.b(1849434622, tabComposer);
                                if (textSizeValue == emptyValue) {
                                    textSizeValue = l1_2.g(null);
                                    tabComposer.A(textSizeValue);
                                }
                                p0_2 textSize = (p0_2) textSizeValue;
                                tabComposer.z();
                                ScrollableTabBarConfig barConfig = config;
                                M0_2 padding = barConfig.tabPadding;
                                androidx.compose.ui.e_2 paddedModifier = androidx.compose.foundation.layout.g_2.e(baseModifier, padding);
                                tabComposer.L(-1746271574);
                                List<Integer> badgedIndices = badgedTabList;
                                // The recorder is rebuilt when the badged list or index reports a
                                // change, so it always checks the current list.
                                boolean badgedChanged = tabComposer.n(badgedIndices) | tabComposer.k(index);
                                Object sizeRecorder = tabComposer.i();
                                if (badgedChanged || sizeRecorder == emptyValue) {
                                    sizeRecorder = new TabPositionRecorder(badgedIndices, index, textSize);
                                    tabComposer.A(sizeRecorder);
                                }
                                rf.l_2 onSizeChanged = (rf.l_2) sizeRecorder;
                                tabComposer.z();
                                androidx.compose.ui.e_2 textModifier = androidx.compose.ui.layout.d_2.a(paddedModifier, onSizeChanged);
                                String title = tab.getTitle();
                                z1.h textAlign = new z1.h(3);
                                tabComposer.L(-1224400529);
                                boolean includePadding = paddingAware;
                                // The measurer is rebuilt when includePadding, either padding,
                                // index or density reports a change. tabWidths is not a key
                                // because it is the same remembered list on every pass.
                                boolean paddingChanged = tabComposer.d(includePadding);
                                float start = startPadding;
                                boolean startChanged = paddingChanged | tabComposer.j(start);
                                float end = endPadding;
                                boolean measureKeysChanged = startChanged | tabComposer.j(end) | tabComposer.k(index);
                                u1_2 textSizeState = textSize;
                                A1.e_2 tabDensity = density;
                                boolean densityChanged = measureKeysChanged | tabComposer.K(tabDensity);
                                Object measurer = tabComposer.i();
                                if (densityChanged || measurer == emptyValue) {
                                    TabTextMeasurer textMeasurer = new TabTextMeasurer(includePadding, start, end, tabWidths, index, tabDensity);
                                    tabComposer.A(textMeasurer);
                                    measurer = textMeasurer;
                                }
                                rf.l_2 onTextLayout = (rf.l_2) measurer;
                                tabComposer.z();
                                S_2.a(title, textModifier, textColor, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, onTextLayout, textStyle, tabComposer, 0, 0, 32248);
                                tabComposer.L(1913534795);
                                // Badged tabs get an icon placed just past the end of their measured text.
                                if (!badgedIndices.isEmpty() && badgedIndices.contains(index) && (A1.r_2) textSizeState.getValue() != null) {
                                    A1.r_2 measuredSize = (A1.r_2) textSizeState.getValue();
                                    if (measuredSize != null) {
                                        Q0.c_2 badgeIcon = j1.b_2.a(2131231130, tabComposer, 6);
                                        androidx.compose.ui.e_2 alignedModifier = boxScope.a(baseModifier, topStart);
                                        tabComposer.L(1913550697);
                                        v1_2 densityLocal = E0_2.h_3;
                                        A1.e_2 badgeDensity = (A1.e_2) tabComposer.h(densityLocal);
                                        float startInset = padding.a((t_2) tabComposer.h(E0_2.n_4));
                                        // The high 32 bits of measuredSize.a go through
                                        // badgeDensity.f1 and the start inset is added. For
                                        // example, if f1 yields 60 and the inset is 12, textEnd is
                                        // 72, and with badge.offsetX of 4 the badge x becomes 76.
                                        float textEnd = badgeDensity.f1((int) (measuredSize.a >> 32)) + startInset;
                                        NotificationBadgeConfig badge = barConfig.badge;
                                        float badgeX = textEnd + badge.offsetX;
                                        tabComposer.z();
                                        tabComposer.h(densityLocal);
                                        // The badge is offset by badgeX horizontally and by
                                        // padding.c() plus badge.offsetY vertically, and sized by
                                        // badge.size.
                                        U_2.a(badgeIcon, "", androidx.compose.foundation.layout.i_2.i(androidx.compose.foundation.layout.f_2.b(alignedModifier, badgeX, padding.c() + badge.offsetY), badge.size), null, null, 0.0F, null, tabComposer, 48, 120);
                                    }
                                }
                                tabComposer.z();
                                tabComposer.H();
                                index = nextIndex;
                            }
                        }
                        return E_2.a;
                    }
                }, composerImpl);
                float edgePadding = config.edgePadding;
                // These shifts move the slots into pagerContent's argument order. dirtyFlags >> 12
                // & 0xe turns selectedIndex's 8192/16384 into 2/4. dirtyFlags << 3 & 0x70 turns
                // the modifier's 2/4 into 16/32. dirtyFlags << 6 & 0x70000 turns content's
                // 1024/2048 into 65536/131072.
                PagerTransitions.pagerContent(selectedIndex, currentModifier, config.containerColor, 0L, edgePadding, currentContent, indicator, divider, tabContent, composerImpl,
                        dirtyFlags >> 12 & 0xe | 0x6d80000 | dirtyFlags << 3 & 0x70 | 0x70000 & dirtyFlags << 6, 8);
            }
        }
        // The restart carries the resolved modifier, content, enabled and badge list together with
        // the original changed and defaults, so a repeat call applies the same defaulting. On the
        // skip path these are still the passed values.
        F0_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new TabRowUpdater(currentModifier, config, tabs, currentContent, selectedIndex, enabled, currentBadgedTabs, onTabSelected, changed, defaults);
        }
    }
}
