package app.functional;

import base.BaseFunction;

/**
 * Zero-argument function: invoke takes nothing and returns any object.
 */
public interface Function0 extends BaseFunction { Object invoke(); }
