// Stands in for a Dagger module of the in-app message display: provides one value per kind.
package displaymodule;

public interface DisplayModule {
    Object provide(int kind);
}
