// Stand-in for an RxJava marker interface (obfuscated i6.c_2); its callers call nothing on it.
package i6;

public interface c_2 {
}
