/*
 * Builds one shared Module at class load by running ConfigLambda(1).configure on a fresh
 * Module(false) before publishing it.
 */
package app.di2;

import Lg.Module;

import app.ui.base.ConfigLambda;

public final class DefaultConfig {
    public static final Module sharedConfig;

    static {
        ConfigLambda declaration = new ConfigLambda(1);
        Module module = new Module(false);
        declaration.configure(module);
        sharedConfig = module;
    }
}
