// Stand-in for one kind of the state flow's states (obfuscated f0.d_2).
package f0;

public class d_2 extends u0_2 {
}
