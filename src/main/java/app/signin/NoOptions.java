package app.signin;

import com.google.android.gms.common.api.e_2;
import com.google.android.gms.common.internal.G_2;

import java.util.Arrays;

public final class NoOptions implements e_2
{
    public static final NoOptions INSTANCE = new NoOptions();

    @Override public final boolean equals(Object other) { return other == this || other instanceof NoOptions && G_2.j(null,null) && G_2.j(null,null) && G_2.j(null,null) && G_2.j(null,null) && G_2.j(null,null); }

    @Override public final int hashCode() { return Arrays.hashCode(new Object[]{Boolean.FALSE,Boolean.FALSE,null,Boolean.FALSE,Boolean.FALSE,null,null,null,null}); }
}
