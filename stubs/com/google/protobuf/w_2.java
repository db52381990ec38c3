// Stand-in for protobuf's Internal.EnumLite: an enum value with its wire number.
package com.google.protobuf;

public interface w_2 {
    int a();
}
