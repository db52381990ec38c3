// Stands in for Firebase Database's path key (obfuscated as storage.Key), with the key of the default index.
package storage;

public class Key {
    public static final Key DEFAULT_INDEX = new Key("default");
    public final String name;

    public Key(String name) {
        this.name = name;
    }
}
