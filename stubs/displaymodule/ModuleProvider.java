// Stands in for a Dagger module factory: asks the module for the value of its kind on every get().
package displaymodule;

import providers.Supplier;

public final class ModuleProvider implements Supplier {
    public final DisplayModule module;
    public final int kind;

    public ModuleProvider(DisplayModule module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return module.provide(kind);
    }
}
