// Stand-in for grpc's Status: a code and an optional description.
package U5;

public class m0_2 {
    public static final m0_2 m = new m0_2("UNAVAILABLE", null);
    public final String code;
    public final String description;

    public m0_2(String code, String description) {
        this.code = code;
        this.description = description;
    }

    // The same code with this description.
    public m0_2 h(String description) {
        return new m0_2(code, description);
    }
}
