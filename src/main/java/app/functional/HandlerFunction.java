package app.functional;

import kotlin.Function;

/**
 * Adds nothing to kotlin.Function and declares no methods of its own.
 */
public interface HandlerFunction extends Function { }
