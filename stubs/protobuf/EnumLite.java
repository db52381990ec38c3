// Stand-in for protobuf's Internal.EnumLite: an enum value with its wire number.
package protobuf;

public interface EnumLite {
    int getNumber();
}
