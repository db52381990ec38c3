// Stand-in for a factory of a generated dependency graph that needs nothing: one shared instance.
package dependencygraph;

public final class EmptyFactory implements Provider {
    public static final EmptyFactory INSTANCE = new EmptyFactory();
}
