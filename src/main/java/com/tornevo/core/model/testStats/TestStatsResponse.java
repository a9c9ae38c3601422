/*
 * Declares a model type with no fields or methods; its instances hold nothing.
 */
package com.tornevo.core.model.testStats;

public class TestStatsResponse {
}
