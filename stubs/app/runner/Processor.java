// Stand-in for the library job that processes its queue when run (TaskRunner kind 2).
package app.runner;

public interface Processor {
    void process();
}
