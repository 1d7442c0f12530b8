package app.registrars;

import registry.Registrar;

/**
 * Implements registry.Registrar without declaring any members of its own.
 */
public final class EmptyRegistrarB implements Registrar {

}
