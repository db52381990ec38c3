// Stands in for a Dagger factory of an in-app message layout binding: the layout kind with its three inputs.
package bindings;

import java.util.Arrays;
import java.util.List;

import displaymodule.ModuleProvider;
import providers.CachedProvider;
import providers.Supplier;

public final class LayoutBindingProvider implements Supplier {
    public final CachedProvider root;
    public final CachedProvider settings;
    public final ModuleProvider module;
    public final int kind;

    public LayoutBindingProvider(CachedProvider root, CachedProvider settings, ModuleProvider module, int kind) {
        this.root = root;
        this.settings = settings;
        this.module = module;
        this.kind = kind;
    }

    @Override
    public List<Object> get() {
        return Arrays.asList(kind, root.get(), settings.get(), module.get());
    }
}
