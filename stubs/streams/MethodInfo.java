// Stands in for gRPC's MethodDescriptor as the stream sees it: the full method name.
package streams;

public class MethodInfo {
    public final String fullName;

    public MethodInfo(String fullName) {
        this.fullName = fullName;
    }
}
