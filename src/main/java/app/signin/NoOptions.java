/*
 * Provides a shared value that carries no options. equals holds for the same instance or any other
 * NoOptions, since each Objects.equal(null,null) check is true. hashCode hashes a fixed array, so
 * every instance gets the same hash, which keeps it consistent with equals.
 */
package app.signin;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

public final class NoOptions implements Api.ApiOptions
{
    public static final app.signin.NoOptions INSTANCE = new app.signin.NoOptions();

    @Override public final boolean equals(Object other) { return other == this || other instanceof app.signin.NoOptions && Objects.equal(null,null) && Objects.equal(null,null) && Objects.equal(null,null) && Objects.equal(null,null) && Objects.equal(null,null); }

    @Override public final int hashCode() { return Arrays.hashCode(new Object[]{Boolean.FALSE,Boolean.FALSE,null,Boolean.FALSE,Boolean.FALSE,null,null,null,null}); }
}
