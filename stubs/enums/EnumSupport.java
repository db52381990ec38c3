// Stands in for the enum switch helper of unboxed enums: kinds count from 1, ordinals from 0.
package enums;

public final class EnumSupport {
    public static int ordinalOf(int kind) {
        if (kind <= 0) throw new IllegalArgumentException("No enum kind " + kind);
        return kind - 1;
    }
}
