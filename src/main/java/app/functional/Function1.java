package app.functional;

import base.BaseFunction;

/**
 * One-argument function: invoke takes one object and returns one object.
 */
public interface Function1 extends BaseFunction {
    Object invoke(Object arg1);
}
