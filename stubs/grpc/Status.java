// Stand-in for grpc's Status: a code and an optional description.
package grpc;

public class Status {
    public static final Status UNAVAILABLE = new Status("UNAVAILABLE", null);
    public final String code;
    public final String description;

    public Status(String code, String description) {
        this.code = code;
        this.description = description;
    }

    // The same code with this description.
    public Status withDescription(String description) {
        return new Status(code, description);
    }
}
