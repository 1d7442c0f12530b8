package app.di2;

/**
 * Has no members and holds no state.
 */
public final class ModuleHolder {}
