package app.functional;

import kotlin.Function;

/**
 * Adds no methods; its contract is exactly that of kotlin.Function.
 */
public interface ObserverFunction extends Function { }
