/*
 * Declares a Data type with no fields or methods, so it carries nothing.
 */
package com.tornevo.core.model.liveVideoDetailsModel;

public class Data {
}
