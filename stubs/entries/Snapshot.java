// Stands in for Firebase Database's cached node (obfuscated as entries.Snapshot): the entries it holds.
package entries;

import java.util.ArrayList;
import java.util.List;

public class Snapshot {
    public final List<Item> entries = new ArrayList<>();
}
