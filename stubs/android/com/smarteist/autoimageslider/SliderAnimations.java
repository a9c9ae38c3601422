// Stand-in for the auto image slider library, which is not available here.
package com.smarteist.autoimageslider;

/** How a SliderView's pages move when it turns a page. */
public enum SliderAnimations {
    /** A plain slide: the next page pushes the current one aside. */
    SIMPLETRANSFORMATION
}
