// Stands in for a library object pool interface (obfuscated as pools.Pool): hands out and takes back objects.
package pools;

public interface Pool {
    Object acquire();

    boolean recycle(Object obj);
}
