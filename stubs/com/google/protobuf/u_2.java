// Stand-in for a protobuf message builder: the field values a message is built from.
package com.google.protobuf;

import java.util.HashMap;

public class u_2 {
    public final HashMap<Integer, Object> fields = new HashMap<>();
}
