// Stand-in for credentials-play-services-auth's result callback: receives a task's result.
package credentials;

public interface TaskResultCallback {
    Object invoke(Object result);
}
