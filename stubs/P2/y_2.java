// Stand-in for a module of a generated dependency graph (obfuscated P2.y_2), a parameter type of ClientUploadTask's second constructor.
package P2;

public class y_2 {
}
