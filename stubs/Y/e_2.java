// Stand-in for credentials-play-services-auth's result callback (obfuscated Y.e_2): receives a task's result.
package Y;

public interface e_2 {
    Object invoke(Object result);
}
