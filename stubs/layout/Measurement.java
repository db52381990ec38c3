// Stands in for ConstraintLayout's BasicMeasure.Measure (obfuscated as layout.Measurement): the request and result of measuring one widget.
package layout;

public class Measurement {
    public int horizontalBehavior, verticalBehavior, horizontalDimension, verticalDimension, strategy;
    public int measuredWidth, measuredHeight, measuredBaseline;
    public boolean measuredHasBaseline, needsSolverPass;
}
