// Stand-in for the measurement SDK's session client; e is true while the app is in the background.
package P2;

public class D1 extends Component {
    public boolean e;
    public final C1_2 r = new C1_2();

    public D1(u0_2 owner) {
        super(owner);
    }
}
