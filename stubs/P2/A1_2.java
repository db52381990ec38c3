// Stand-in for the measurement job run when the app goes to the background.
package P2;

public class A1_2 {
    public final long a;
    public final long b;
    public final Owner c;

    public A1_2(Owner c, long a, long b) {
        this.c = c;
        this.a = a;
        this.b = b;
    }

    public static final class Owner {
        public final D1 c;

        public Owner(D1 c) {
            this.c = c;
        }
    }
}
