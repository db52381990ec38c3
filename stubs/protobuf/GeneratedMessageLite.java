// Stand-in for protobuf's generated message base: takes a copy of its builder's fields.
package protobuf;

import java.util.HashMap;

public abstract class GeneratedMessageLite {
    public final HashMap<Integer, Object> fields;

    public GeneratedMessageLite(MessageBuilder builder) {
        this.fields = new HashMap<>(builder.fields);
    }
}
