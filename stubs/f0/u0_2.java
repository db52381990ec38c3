// Stand-in for a state of the state flow (obfuscated f0.u0_2); a orders states of one kind.
package f0;

public class u0_2 {
    public int a;
}
