// Stands in for an HTTP headers builder: names and values kept alternately in one list.
package http;

import java.util.ArrayList;

public class HeaderListBuilder {
    public final ArrayList<String> entries = new ArrayList<>();
}
