/*
 * Message type with seven string fields and a presence-bit int, built on the same i3_2 runtime as
 * ClientAppInfo. A static block creates and registers the shared default, and n(int) hands the
 * runtime new instances, builders, schema info, the default and a lazily created parser.
 */
package com.google.android.gms.internal.measurement;

public final class ExperimentConfig extends i3_2<ExperimentConfig, ExperimentConfig.Builder> implements M3_2 {
    private static final ExperimentConfig DEFAULT_INSTANCE;
    private static volatile Q3_2<ExperimentConfig> PARSER;
    // Field names are resolved reflectively by the message schema.
    private int zze;
    private String zzf = "";
    private String zzg = "";
    private String zzh = "";
    private String zzi = "";
    private String zzj = "";
    private String zzk = "";
    private String zzl = "";

    public static final class Builder extends i3_2.b_2<ExperimentConfig, ExperimentConfig.Builder> implements M3_2 {
        /**
         * Unlike ClientAppInfo.Builder, the starting message is passed in; n(int) passes
         * DEFAULT_INSTANCE.
         */
        public Builder(i3_2 message) {
            super(message);
        }
    }

    static {
        ExperimentConfig experimentConfig = new ExperimentConfig();
        DEFAULT_INSTANCE = experimentConfig;
        i3_2.p(ExperimentConfig.class, experimentConfig);
    }

    @Override
    public final Object n(int i) {
        Object obj;
        // i indexes M1_2.a at i - 1, so it must be at least 1; table values outside 1 to 7 throw
        // UnsupportedOperationException.
        switch (M1_2.a[i - 1]) {
            case 1:
                return new ExperimentConfig();
            case 2:
                return new Builder(DEFAULT_INSTANCE);
            case 3:
                obj = new Object[]{"", "", "", "", "", "", "", ""};
                return new V3_2(DEFAULT_INSTANCE, "", (Object[]) obj);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked on the volatile PARSER, so racing first calls share one parser
                // instance.
                Q3_2 parser = PARSER;
                if (parser == null) {
                    synchronized (ExperimentConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new i3_2.a_2<>(7);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return Byte.valueOf((byte) 1);
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
