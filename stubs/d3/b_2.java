// Stand-in for a factory interface (obfuscated d3.b_2): d makes the value.
package d3;

public interface b_2 {
    Object d();
}
