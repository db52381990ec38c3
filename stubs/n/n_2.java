// Stand-in for an appcompat widget callback marker interface (obfuscated n.n_2); its callers call nothing on it.
package n;

public interface n_2 {
}
