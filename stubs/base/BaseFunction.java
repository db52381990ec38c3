// Stand-in for kotlin.Function, the marker every function type extends; it is that interface.
package base;

public interface BaseFunction extends kotlin.Function {
}
