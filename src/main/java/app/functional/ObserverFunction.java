package app.functional;

import base.BaseFunction;

/**
 * Adds no methods; its contract is exactly that of BaseFunction.
 */
public interface ObserverFunction extends BaseFunction { }
