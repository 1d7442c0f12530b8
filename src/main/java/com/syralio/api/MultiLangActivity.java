package com.syralio.api;

/**
 * For activities that must redraw their content when the language changes.
 */
public interface MultiLangActivity {
    /**
     * change fragment, dialog and html page by locale
     */
    public abstract void changeLocale();

    /**
     * reload list view content, change labels
     */
    public abstract void reloadLang();

}
