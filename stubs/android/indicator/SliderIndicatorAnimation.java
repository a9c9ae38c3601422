// Stand-in for the auto image slider library, which is not available here.
package indicator;

/** How a SliderView's page indicator moves between dots. */
public enum SliderIndicatorAnimation {
    /** The selected mark stretches to the next dot, then draws its tail after it. */
    WORM
}
