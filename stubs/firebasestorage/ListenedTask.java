// Stand-in for the owner of Firebase Storage's listener queue, a storage task: lock is the lock its queue changes under.
package firebasestorage;

public class ListenedTask {
    public final Object lock = new Object();
}
