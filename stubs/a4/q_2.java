// Stand-in for a module of a generated dependency graph (obfuscated a4.q_2), a parameter type of ClientUploadTask's second constructor.
package a4;

public class q_2 {
}
