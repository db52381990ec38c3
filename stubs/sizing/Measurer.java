// Stands in for ConstraintLayout's BasicMeasure.Measurer (obfuscated as sizing.Measurer): measures one widget into the result.
package sizing;

import layout.Measurement;

import widgets.Widget;

public interface Measurer {
    void measure(Widget widget, Measurement result);
}
