// Stand-in for an RxJava source (obfuscated n6.d_2); its callers only pass it on.
package n6;

public interface d_2 {
}
