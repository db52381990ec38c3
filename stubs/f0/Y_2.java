// Stand-in for one kind of the state flow's states (obfuscated f0.Y_2).
package f0;

public class Y_2 extends u0_2 {
}
