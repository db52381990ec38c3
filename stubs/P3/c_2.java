// Stand-in for the per-user instance KeyedInstanceCache hands out: the shared settings and its user id.
package P3;

public class c_2 {
    public final g5.b_2 config;
    public final String userId;

    public c_2(g5.b_2 config, String userId) {
        this.config = config;
        this.userId = userId;
    }
}
