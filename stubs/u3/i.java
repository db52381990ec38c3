// Stand-in for a holder of an offset (obfuscated u3.i): i gives it.
package u3;

public interface i {
    int i();
}
