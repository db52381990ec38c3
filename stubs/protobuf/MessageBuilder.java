// Stand-in for a protobuf message builder: the field values a message is built from.
package protobuf;

import java.util.HashMap;

public class MessageBuilder {
    public final HashMap<Integer, Object> fields = new HashMap<>();
}
