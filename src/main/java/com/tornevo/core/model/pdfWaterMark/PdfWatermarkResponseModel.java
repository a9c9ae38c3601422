/*
 * Declares an outer type and a nested Data type, both without any fields.
 */
package com.tornevo.core.model.pdfWaterMark;

public class PdfWatermarkResponseModel {
    public static class Data {
    }
}
