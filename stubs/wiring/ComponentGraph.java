// Stands in for the generated Dagger component of the in-app message display: its providers.
package wiring;

import providers.Supplier;

public class ComponentGraph {
    public Supplier rootProvider;
    public Supplier settingsProvider;
    public Supplier moduleProvider;
    public Supplier primaryLayout;
    public Supplier secondaryLayout;
    public Supplier tertiaryLayout;
    public Supplier quaternaryLayout;
}
