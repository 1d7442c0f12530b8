/*
 * Builds four r_2 values from m_2 arrays made by A1.a_2.b, plus one T3_2 of nine L_2 entries, all
 * computed once at class initialization. AppTheme passes navigationBarStyle as the second argument
 * to h0_2.a.
 */
package app.theme;

import B.t_2;

import C5.B_2;

import o0.T3_2;

import o1.L_2;

import s1.m_2;
import s1.r_2;
import s1.z_2;

public final class NavIcons {
    public static final r_2 primaryIcons;
    public static final r_2 singleIcon;
    public static final r_2 tripleIcons;
    public static final r_2 doubleIcons;
    public static final T3_2 navigationBarStyle;

    static {
        // primaryIcons and tripleIcons get three entries each, and singleIcon and doubleIcons get
        // one each; every entry passes 12 as its third argument.
        m_2[] animmSpecs = {A1.a_2.b(2131296259, z_2.B, 12), A1.a_2.b(2131296260, z_2.z, 12), A1.a_2.b(2131296261, z_2.y, 12)};
        primaryIcons = new r_2(t_2.a(animmSpecs));
        m_2[] animSpecsPreview = {A1.a_2.b(2131296257, z_2.A, 12)};
        singleIcon = new r_2(t_2.a(animSpecsPreview));
        m_2[] animSpecsTyping = {A1.a_2.b(2131296258, z_2.B, 12), A1.a_2.b(2131296262, z_2.z, 12), A1.a_2.b(2131296264, z_2.y, 12)};
        tripleIcons = new r_2(t_2.a(animSpecsTyping));
        m_2[] animSpecsSuccess = {A1.a_2.b(2131296256, z_2.y, 12)};
        doubleIcons = new r_2(t_2.a(animSpecsSuccess));

        // All nine L_2 entries use primaryIcons, which must stay assigned above this line. The
        // sizes are positional and run 26, 20, 16, 14, 16, 14, 16, 12, 11, so reordering them
        // changes which T3_2 slot gets which size.
        navigationBarStyle = new T3_2(
            new L_2(0L, B_2.h(26), z_2.z, primaryIcons, 0L, 0, 0L, 16777177),
            new L_2(0L, B_2.h(20), z_2.z, primaryIcons, 0L, 0, 0L, 16777177),
            new L_2(0L, B_2.h(16), z_2.z, primaryIcons, 0L, 0, 0L, 16777177),
            new L_2(0L, B_2.h(14), z_2.z, primaryIcons, 0L, 0, 0L, 16777177),
            new L_2(0L, B_2.h(16), z_2.y, primaryIcons, 0L, 0, 0L, 16777177),
            new L_2(0L, B_2.h(14), z_2.y, primaryIcons, 0L, 0, 0L, 16777177),
            new L_2(0L, B_2.h(16), z_2.z, primaryIcons, 0L, 0, 0L, 16777177),
            new L_2(0L, B_2.h(12), z_2.y, primaryIcons, 0L, 0, 0L, 16777177),
            new L_2(0L, B_2.h(11), z_2.y, primaryIcons, 0L, 0, 0L, 16777177), 481);
    }
}
