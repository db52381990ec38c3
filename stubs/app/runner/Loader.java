// Stand-in for the library job that loads its content when run (TaskRunner kind 0).
package app.runner;

public interface Loader {
    void load();
}
