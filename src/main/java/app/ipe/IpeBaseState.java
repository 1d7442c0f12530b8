/*
 * Abstract subclass of BaseKmmViewModel that declares no members of its own.
 */
package app.ipe;

import app.viewmodel3.BaseKmmViewModel;

public abstract class IpeBaseState extends BaseKmmViewModel {
}
