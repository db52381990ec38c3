// Stands in for the component scope root that flow factories are built from (obfuscated as scope.ScopeRoot).
package scope;

public class ScopeRoot {
}
