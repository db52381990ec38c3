package app.functional;

import base.BaseFunction;

/**
 * Three-argument function; the arguments and the result are all plain objects.
 */
public interface Function3 extends BaseFunction {
    Object invoke(Object arg1, Object arg2, Object arg3);
}
