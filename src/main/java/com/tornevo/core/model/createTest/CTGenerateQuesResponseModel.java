/*
 * Declares an outer type with an empty nested Data type; neither holds fields.
 */
package com.tornevo.core.model.createTest;

public class CTGenerateQuesResponseModel {
    public static class Data {
    }
}
