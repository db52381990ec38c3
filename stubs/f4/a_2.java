// Stand-in for material's ExtendedFloatingActionButton.Size (obfuscated f4.a_2): height g, end padding i, start padding j, width p, layout params r.
package f4;

import android.view.ViewGroup;

public interface a_2 {
    int g();

    int i();

    int j();

    int p();

    ViewGroup.LayoutParams r();
}
