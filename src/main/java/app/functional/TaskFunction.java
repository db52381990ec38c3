package app.functional;

import base.BaseFunction;

/**
 * Declares no methods; everything it offers comes from BaseFunction.
 */
public interface TaskFunction extends BaseFunction { }
