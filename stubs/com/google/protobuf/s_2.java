// Stand-in for protobuf's generated message base: takes a copy of its builder's fields.
package com.google.protobuf;

import java.util.HashMap;

public abstract class s_2 {
    public final HashMap<Integer, Object> fields;

    public s_2(u_2 builder) {
        this.fields = new HashMap<>(builder.fields);
    }
}
