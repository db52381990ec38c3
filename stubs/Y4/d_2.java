// Stand-in for a module of a generated dependency graph (obfuscated Y4.d_2), a parameter type of ClientUploadTask's second constructor.
package Y4;

public class d_2 {
}
