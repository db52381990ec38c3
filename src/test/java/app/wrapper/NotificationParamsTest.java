/*
 * Checks the notification parameter reader built over a Bundle of string extras. Lookups by a
 * short "gcm.n." key fall back to the "gcm.notification." form. The typed getters parse the stored
 * string and return null or false when it is missing or cannot be parsed. The static helpers
 * filter and classify whole message bundles.
 */
package app.wrapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationParamsTest {

    /**
     * Takes alternating keys and values. The count must be even, since an odd count would read
     * past the end of the array.
     */
    private static MultiTypeDelegate params(String... keyValues) {
        Bundle b = new Bundle();
        for (int i = 0; i < keyValues.length; i += 2) b.putString(keyValues[i], keyValues[i + 1]);
        return new MultiTypeDelegate(b);
    }

    @Test
    public void shortKeyFallsBackToLegacyPrefix() {
        assertEquals("old", params("gcm.notification.title", "old").getParam("gcm.n.title"));
        // When both forms are present, the short key's value wins.
        assertEquals("new", params("gcm.n.title", "new", "gcm.notification.title", "old").getParam("gcm.n.title"));
        // Only keys with the short prefix get the fallback, so a bare key finds nothing.
        assertNull(params("gcm.notification.title", "old").getParam("title"));
        assertNull(params().getParam("gcm.n.title"));
    }

    @Test
    public void integersAndBooleans() {
        MultiTypeDelegate p = params("gcm.n.a", "12", "gcm.n.b", "", "gcm.n.c", "1.5",
                "gcm.n.d", "1", "gcm.notification.e", "TRUE", "gcm.n.f", "0");
        assertEquals(Integer.valueOf(12), p.getInteger("gcm.n.a"));
        // Empty text and "1.5" are not integers, so both give null, as does a missing key.
        assertNull(p.getInteger("gcm.n.b"));
        assertNull(p.getInteger("gcm.n.c"));
        assertNull(p.getInteger("gcm.n.missing"));
        // "1" and "TRUE" both count as true, the latter found through the legacy prefix. "0" and a
        // missing key are false.
        assertTrue(p.getBoolean("gcm.n.d"));
        assertTrue(p.getBoolean("gcm.n.e"));
        assertFalse(p.getBoolean("gcm.n.f"));
        assertFalse(p.getBoolean("gcm.n.missing"));
    }

    @Test
    public void stringsFromValueOrResource() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // A literal value wins over its _loc_key. With only the key present, the name "ok" is
        // resolved as a string resource in the android package. An unknown name gives null.
        assertEquals("Hi", params("gcm.n.body", "Hi", "gcm.n.body_loc_key", "ok").getString(res, "android", "gcm.n.body"));
        assertEquals(res.getString(android.R.string.ok),
                params("gcm.n.body_loc_key", "ok").getString(res, "android", "gcm.n.body"));
        assertNull(params("gcm.n.body_loc_key", "no_such_string").getString(res, "android", "gcm.n.body"));
        assertNull(params().getString(res, "android", "gcm.n.body"));
    }

    @Test
    public void jsonArrays() {
        assertEquals(2, params("gcm.n.args", "[\"a\",1]").getJsonArray("gcm.n.args").length());
        // Malformed JSON gives null rather than throwing.
        assertNull(params("gcm.n.args", "[\"a\",").getJsonArray("gcm.n.args"));
        assertNull(params().getJsonArray("gcm.n.args"));
    }

    @Test
    public void bundleHelpers() {
        Bundle data = new Bundle();
        data.putString("from", "sender");
        data.putString("google.c.a.e", "1");
        data.putString("gcm.n.title", "T");
        Bundle kept = params().retainGoogleMessageIds();
        assertTrue(kept.isEmpty());
        // Only "from" and the "google.c.a.e" entry survive; the title is dropped. The source
        // bundle still holds all three entries afterwards.
        kept = new MultiTypeDelegate(data).retainGoogleMessageIds();
        assertEquals(2, kept.size());
        assertEquals("sender", kept.getString("from"));
        assertEquals("1", kept.getString("google.c.a.e"));
        assertEquals(3, data.size());

        // A bundle counts as a notification message once the "e" flag is set under either prefix
        // form.
        assertFalse(MultiTypeDelegate.isNotificationMessage(data));
        data.putString("gcm.notification.e", "1");
        assertTrue(MultiTypeDelegate.isNotificationMessage(data));
        Bundle shortFlag = new Bundle();
        shortFlag.putString("gcm.n.e", "1");
        assertTrue(MultiTypeDelegate.isNotificationMessage(shortFlag));

        // Only the short "gcm.n." prefix is stripped; the long form comes back unchanged.
        assertEquals("title", MultiTypeDelegate.stripGcmPrefix("gcm.n.title"));
        assertEquals("gcm.notification.title", MultiTypeDelegate.stripGcmPrefix("gcm.notification.title"));
    }
}
