/*
 * Kotlin-compatible function type that takes two Object arguments and returns an Object.
 */
package app.functional;

import kotlin.Function;

public interface Function2 extends Function {
    Object invoke(Object arg1, Object arg2);
}
