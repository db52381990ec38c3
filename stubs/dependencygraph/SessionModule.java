// Stand-in for a module of a generated dependency graph, a parameter type of ClientUploadTask's second constructor (sessionModule, otherSessionModule).
package dependencygraph;

public class SessionModule {
}
