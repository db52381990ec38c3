package app.functional;

import kotlin.Function;

/**
 * Declares no methods; its whole contract comes from kotlin.Function.
 */
public interface ReducerFunction extends Function { }
