// Stand-in for a holder whose c is the Crashlytics controller (obfuscated k1.l_2).
package k1;

public class l_2 {
    public final Object c;

    public l_2(Object c) {
        this.c = c;
    }
}
