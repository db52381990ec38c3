package app.functional;

import base.BaseFunction;

/**
 * Two-argument function; both arguments and the result are untyped objects.
 */
public interface Function2 extends BaseFunction {
    Object invoke(Object arg1, Object arg2);
}
