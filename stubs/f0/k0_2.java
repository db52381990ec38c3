// Stand-in for one kind of the state flow's states (obfuscated f0.k0_2).
package f0;

public class k0_2 extends u0_2 {
}
