// Stand-in for Kotlin's captured-variable holder (kotlin.jvm.internal.Ref.ObjectRef, obfuscated r_2; field a is its element).
package kotlin.jvm.internal;

public final class r_2 {
    public Object a;
}
