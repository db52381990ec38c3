package app.functional;

import base.BaseFunction;

/**
 * Declares no methods; its whole contract comes from BaseFunction.
 */
public interface PredicateFunction extends BaseFunction { }
