// Stand-in for kotlinx.coroutines' flow symbols (obfuscated c7.c_2): b is NULL, stored in place of null.
package c7;

public final class c_2 {
    public static final playcore.TaggedLogger b = new playcore.TaggedLogger("NULL");
}
