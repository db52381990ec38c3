// Stands in for a library-internal saved-state reader (obfuscated as bundling.Bundler): copies saved values into a Bundle.
package bundling;

import java.util.ArrayList;

public interface Bundler {
    void bundle();

    void putZeroLong(String key);

    void putLongOrDefault(String key, long defaultValue);

    void putStringValue(String key);

    void putIntValue(String key);

    ArrayList<String> getStringArrayList(String key);

    void getIntentArrayList(String key);
}
