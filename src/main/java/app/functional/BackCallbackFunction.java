package app.functional;

import kotlin.Function;

/**
 * Adds nothing to kotlin.Function and declares no methods of its own.
 */
public interface BackCallbackFunction extends Function { }
