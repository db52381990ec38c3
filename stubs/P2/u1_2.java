// Stand-in for the measurement service connection, holding its client.
package P2;

public class u1_2 {
    public final v1_2 c;

    public u1_2(v1_2 c) {
        this.c = c;
    }
}
