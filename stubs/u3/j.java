// Stand-in for a value source kept as it is, never wrapped (obfuscated u3.j).
package u3;

public interface j extends d_2 {
}
