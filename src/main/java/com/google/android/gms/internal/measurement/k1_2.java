/*
 * Message type with one shared default instance, which the static block registers with i3_2. It
 * holds a bit set zze, a boolean and four r3_2 lists of the nested a_2, c_2 and d_2 types, and its
 * getters hand out those fields. Each class answers n(int) by looking the argument up in u1_2.a.
 * Depending on the result it returns a new instance, a builder started from the default, a V3_2
 * field table, the default itself, a lazily built shared parser, or a fixed value. The nested
 * types follow the same pattern: a_2 and c_2 map stored ints to codes that are never 0, and d_2
 * exposes a string.
 */
package com.google.android.gms.internal.measurement;

import java.util.List;

public final class k1_2 extends i3_2<k1_2, k1_2.b_2> implements M3_2 {
    /**
     * Parser cache filled on first request through double-checked locking; volatile so another
     * thread sees the stored parser fully built.
     */
    private static volatile Q3_2<k1_2> zzd;
    /**
     * Static initializers run in textual order, so this default exists before the static block
     * passes it to i3_2.p.
     */
    private static final k1_2 zzc = new k1_2();
    /**
     * Bit set; C() reads only bit 0.
     */
    private int zze;
    private boolean zzi;
    /**
     * Instance initializers run in order and each later list copies the one before it, so all four
     * fields start as the same T3_2.w object until one is replaced.
     */
    private r3_2<k1_2.a_2> zzf = (r3_2<k1_2.a_2>) (r3_2) T3_2.w;
    private r3_2<k1_2.c_2> zzg = (r3_2<k1_2.c_2>) (r3_2) zzf;
    private r3_2<k1_2.d_2> zzh = (r3_2<k1_2.d_2>) (r3_2) zzg;
    private r3_2<k1_2.a_2> zzj = (r3_2<k1_2.a_2>) (r3_2) zzh;

    static {
        i3_2.p(k1_2.class, zzc);
    }

    /**
     * Returns the shared default, never a fresh instance.
     */
    public static k1_2 w() {
        return zzc;
    }

    /**
     * Returns the object held in zzj itself, not a new list.
     */
    public final List<k1_2.a_2> A() {
        return this.zzj;
    }

    public final boolean B() {
        return this.zzi;
    }

    /**
     * True only when bit 0 of zze is set; for example zze = 2 gives false and zze = 3 gives true.
     */
    public final boolean C() {
        return (this.zze & 1) != 0;
    }

    // 1: new instance, 2: builder, 3: message info, 4: default instance, 5: parser, 6: initialized flag
    @Override
    public final Object n(int method) {
        // The argument is shifted to index u1_2.a from zero, so 0 or anything past its length
        // throws ArrayIndexOutOfBoundsException before the switch, and mapped values outside 1..7
        // reach the default.
        switch (u1_2.a[method - 1]) {
            case 1:
                return new k1_2();
            case 2:
                // Each builder starts from the shared default, not from this instance.
                return new k1_2.b_2(zzc);
            case 3:
                // The class entries appear as a_2, c_2, d_2, a_2, the same order as the element
                // types of zzf, zzg, zzh and zzj.
                V3_2 info = new V3_2(zzc, "", new Object[]{"", "", k1_2.a_2.class, "", k1_2.c_2.class, "", k1_2.d_2.class, "", "", k1_2.a_2.class});
                return info;
            case 4:
                return zzc;
            case 5:
                // The first read skips the lock once a parser exists; the second read inside the
                // lock stops two threads from each installing their own.
                Q3_2 parser = zzd;
                if (parser == null) {
                    synchronized (k1_2.class) {
                        parser = zzd;
                        if (parser == null) {
                            parser = new i3_2.a_2<>(7);
                            zzd = parser;
                        }
                    }
                }
                return parser;
            case 6:
                // Always answers 1 as a byte, for every instance.
                return (byte) 1;
            case 7:
                // Returns null and changes no state.
                return null;
            default:
                // Reached for any mapped value other than 1 through 7.
                throw new UnsupportedOperationException();
        }
    }

    public final r3_2 x() {
        return this.zzh;
    }

    public final List<k1_2.a_2> y() {
        return this.zzf;
    }

    public final List<k1_2.c_2> z() {
        return this.zzg;
    }

    /**
     * Element type of zzf and zzj, holding bits zze and two ints that x() and w() turn into codes.
     */
    public static final class a_2 extends i3_2<k1_2.a_2, k1_2.a_2.a_3> implements M3_2 {
        private static volatile Q3_2<k1_2.a_2> zzd;
        private static final k1_2.a_2 zzc = new k1_2.a_2();
        private int zze;
        private int zzf;
        private int zzg;

        static {
            i3_2.p(k1_2.a_2.class, zzc);
        }

        @Override
        public final Object n(int method) {
            switch (u1_2.a[method - 1]) {
                case 1:
                    return new k1_2.a_2();
                case 2:
                    return new a_3(zzc);
                case 3:
                    // Unlike c_2, this table pairs w1_2.a with v1_2.a.
                    V3_2 info = new V3_2(zzc, "", new Object[]{"", "", w1_2.a, "", v1_2.a});
                    return info;
                case 4:
                    return zzc;
                case 5:
                    Q3_2 parser = zzd;
                    if (parser == null) {
                        synchronized (k1_2.a_2.class) {
                            parser = zzd;
                            if (parser == null) {
                                parser = new i3_2.a_2<>(7);
                                zzd = parser;
                            }
                        }
                    }
                    return parser;
                case 6:
                    return (byte) 1;
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        // Maps the stored value 0..2 to 1..3; any other value yields 1.
        public final int w() {
            // For example, stored 2 gives 3, while stored 5 sets result to 0, which the check
            // below turns into 1.
            int stored = this.zzg;
            int result = 1;
            if (stored != 0) {
                result = 2;
                if (stored != 1) {
                    if (stored != 2) {
                        result = 0;
                    } else {
                        result = 3;
                    }
                }
            }
            // 0 serves only as an internal marker for unknown values, so callers never receive it.
            if (result == 0) {
                return 1;
            }
            return result;
        }

        public final int x() {
            // l1_2.a does the mapping; a 0 from it is replaced by 1, so x() never returns 0.
            int value = l1_2.a(this.zzf);
            if (value == 0) {
                return 1;
            }
            return value;
        }

        /**
         * Builder for a_2; all its behavior comes from i3_2.b_2 and the message passed in.
         */
        public static final class a_3 extends i3_2.b_2<k1_2.a_2, a_3> implements M3_2 {
            public a_3(i3_2 message) {
                super(message);
            }
        }
    }

    /**
     * Element type of zzh, holding bits zze and two strings; w() returns the first string.
     */
    public static final class d_2 extends i3_2<k1_2.d_2, k1_2.d_2.a_2> implements M3_2 {
        private static volatile Q3_2<k1_2.d_2> zzd;
        private static final k1_2.d_2 zzc = new k1_2.d_2();
        private int zze;
        /**
         * Both strings start empty, so a default instance returns an empty string from w() rather
         * than null.
         */
        private String zzf = "";
        private String zzg = "";

        static {
            i3_2.p(k1_2.d_2.class, zzc);
        }

        @Override
        public final Object n(int method) {
            switch (u1_2.a[method - 1]) {
                case 1:
                    return new k1_2.d_2();
                case 2:
                    // The builder starts from this type's own shared default.
                    return new k1_2.d_2.a_2(zzc);
                case 3:
                    V3_2 info = new V3_2(zzc, "", new Object[]{"", "", ""});
                    return info;
                case 4:
                    return zzc;
                case 5:
                    Q3_2 parser = zzd;
                    if (parser == null) {
                        synchronized (k1_2.d_2.class) {
                            parser = zzd;
                            if (parser == null) {
                                parser = new i3_2.a_2<>(7);
                                zzd = parser;
                            }
                        }
                    }
                    return parser;
                case 6:
                    return (byte) 1;
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Returns zzf as stored; zzg has no getter in this class.
         */
        public final String w() {
            return this.zzf;
        }

        public static final class a_2 extends i3_2.b_2<k1_2.d_2, k1_2.d_2.a_2> implements M3_2 {
            public a_2(i3_2 message) {
                super(message);
            }
        }
    }

    /**
     * Element type of zzg, holding bits zze and two ints that w() and x() map through l1_2.a.
     */
    public static final class c_2 extends i3_2<k1_2.c_2, k1_2.c_2.a_2> implements M3_2 {
        private static volatile Q3_2<k1_2.c_2> zzd;
        private static final k1_2.c_2 zzc = new k1_2.c_2();
        private int zze;
        private int zzf;
        private int zzg;

        static {
            i3_2.p(k1_2.c_2.class, zzc);
        }

        @Override
        public final Object n(int method) {
            switch (u1_2.a[method - 1]) {
                case 1:
                    return new k1_2.c_2();
                case 2:
                    return new k1_2.c_2.a_2(zzc);
                case 3:
                    // Both int entries use the same w1_2.a, unlike a_2, which also uses v1_2.a.
                    V3_2 info = new V3_2(zzc, "", new Object[]{"", "", w1_2.a, "", w1_2.a});
                    return info;
                case 4:
                    return zzc;
                case 5:
                    Q3_2 parser = zzd;
                    if (parser == null) {
                        synchronized (k1_2.c_2.class) {
                            parser = zzd;
                            if (parser == null) {
                                parser = new i3_2.a_2<>(7);
                                zzd = parser;
                            }
                        }
                    }
                    return parser;
                case 6:
                    return (byte) 1;
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Maps zzg through l1_2.a with the same rule as x(): a 0 result becomes 1.
         */
        public final int w() {
            int value = l1_2.a(this.zzg);
            if (value == 0) {
                return 1;
            }
            return value;
        }

        /**
         * Maps zzf the same way; for example, if l1_2.a returns 0 for the stored value, the caller
         * gets 1.
         */
        public final int x() {
            int value = l1_2.a(this.zzf);
            if (value == 0) {
                return 1;
            }
            return value;
        }

        /**
         * Builder for c_2; all its behavior comes from i3_2.b_2 and the message passed in.
         */
        public static final class a_2 extends i3_2.b_2<k1_2.c_2, k1_2.c_2.a_2> implements M3_2 {
            public a_2(i3_2 message) {
                super(message);
            }
        }
    }

    /**
     * Builder for the outer type; all its behavior comes from i3_2.b_2 and the message passed in.
     */
    public static final class b_2 extends i3_2.b_2<k1_2, k1_2.b_2> implements M3_2 {
        public b_2(i3_2 message) {
            super(message);
        }
    }
}
