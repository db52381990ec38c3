// Stand-in for a module of a generated dependency graph, a parameter type of ClientUploadTask's second constructor (appModule, otherAppModule).
package dependencygraph;

public class AppModule {
}
