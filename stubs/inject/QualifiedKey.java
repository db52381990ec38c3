// Stands in for Firebase components' Qualified key (obfuscated as inject.QualifiedKey): names the type a component is looked up by.
package inject;

public final class QualifiedKey {
    public final Class<?> type;

    private QualifiedKey(Class<?> type) {
        this.type = type;
    }

    public static QualifiedKey of(Class<?> type) {
        return new QualifiedKey(type);
    }
}
