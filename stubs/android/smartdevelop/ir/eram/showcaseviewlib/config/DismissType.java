// Stand-in for the guide view library, which is not available here.
package smartdevelop.ir.eram.showcaseviewlib.config;

/** Which tap closes a GuideView. */
public enum DismissType {
    /** A tap anywhere outside the message. */
    outside
}
