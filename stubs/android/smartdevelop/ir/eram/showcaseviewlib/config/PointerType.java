// Stand-in for the guide view library, which is not available here.
package smartdevelop.ir.eram.showcaseviewlib.config;

/** The mark a GuideView puts on its target, at the end of the line from the message. */
public enum PointerType {
    /** A filled dot in the middle of the target. */
    circle
}
