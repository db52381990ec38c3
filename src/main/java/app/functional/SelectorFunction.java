package app.functional;

import base.BaseFunction;

/**
 * Adds nothing to BaseFunction and declares no methods of its own.
 */
public interface SelectorFunction extends BaseFunction { }
