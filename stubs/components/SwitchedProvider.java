// Stands in for a kind-switched provider over a scope root (obfuscated as components.SwitchedProvider).
package components;

import scope.ScopeRoot;

public final class SwitchedProvider {
    public final ScopeRoot root;
    public final int kind;

    public SwitchedProvider(ScopeRoot root, int kind) {
        this.root = root;
        this.kind = kind;
    }
}
