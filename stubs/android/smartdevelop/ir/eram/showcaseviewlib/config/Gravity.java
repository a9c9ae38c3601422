// Stand-in for the guide view library, which is not available here.
package smartdevelop.ir.eram.showcaseviewlib.config;

/** Where a GuideView puts its message. */
public enum Gravity {
    /** Below the target when the target is in the upper half of the screen, else above it. */
    auto
}
