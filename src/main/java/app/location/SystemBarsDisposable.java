/*
 * Disposal callback that puts back a remembered light-status-bar setting through the given
 * controller; when lightStatusBars is null, nothing was recorded and dispose leaves the bars as
 * they are.
 */
package app.location;

import androidx.compose.runtime.DisposableEffectResult;

import view.traversal.HashUtils;

public final class SystemBarsDisposable implements DisposableEffectResult
{
    public final Boolean lightStatusBars;

    public final HashUtils controller;

    public SystemBarsDisposable(Boolean lightStatusBars, HashUtils controller)
    {
        this.lightStatusBars = lightStatusBars;
        this.controller = controller;
    }

    @Override
    public final void dispose()
    {
        Boolean boolean1 = lightStatusBars;
        if(boolean1 != null)
        {
            boolean flag = boolean1.booleanValue();
            controller.setAppearanceLightStatusBars(flag);
        }
    }
}
