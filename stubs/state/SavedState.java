// Stands in for a library-internal store of saved values by key (obfuscated as state.SavedState).
package state;

import java.util.HashMap;
import java.util.Map;

public class SavedState {
    public final Map<String, Object> values = new HashMap<>();
}
