// Stand-in for the provider type of a generated dependency graph (obfuscated S4.d_2), as ClientUploadTask's second constructor uses it.
package S4;

public interface d_2 {
}
