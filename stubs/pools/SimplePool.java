// Stands in for a fixed-size object pool (obfuscated as pools.SimplePool): keeps up to maxSize released objects.
package pools;

public class SimplePool {
    private final Object[] items;
    private int size;

    public SimplePool(int maxSize) {
        items = new Object[maxSize];
    }

    public Object acquire() {
        if (size == 0) {
            return null;
        }
        Object obj = items[--size];
        items[size] = null;
        return obj;
    }

    public boolean recycle(Object obj) {
        if (size == items.length) {
            return false;
        }
        items[size++] = obj;
        return true;
    }
}
