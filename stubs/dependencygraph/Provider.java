// Stand-in for the provider type of a generated dependency graph, as ClientUploadTask's second constructor uses it.
package dependencygraph;

public interface Provider {
}
