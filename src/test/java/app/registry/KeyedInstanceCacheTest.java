/*
 * Checks that the cache creates one instance per key: repeated lookups with the same user id
 * return the same object, and a different id gets a separate one. The cache is built from the test
 * application and a new provider.
 */
package app.registry;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KeyedInstanceCacheTest {

    @Test
    public void oneInstancePerUserId() {
        KeyedInstanceCache cache = new KeyedInstanceCache(RuntimeEnvironment.getApplication(), new inject.AnalyticsConnectorProvider());
        abt.OriginExperiments alice = cache.getOrCreate("alice");
        assertSame(alice, cache.getOrCreate("alice"));
        assertNotSame(alice, cache.getOrCreate("bob"));
    }
}
