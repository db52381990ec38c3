// Stand-in for a value source (obfuscated u3.d_2); its callers only pass it on.
package u3;

public interface d_2 {
}
