package app.functional;

import kotlin.Function;

/**
 * Declares no methods; everything it offers comes from kotlin.Function.
 */
public interface ValueFunction extends Function { }
