// Stand-in for a fragment special-effects operation: cancel cancels it.
package fragment;

public interface SpecialEffectsOperation {
    void cancel();
}
