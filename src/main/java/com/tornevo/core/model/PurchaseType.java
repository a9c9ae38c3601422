package com.tornevo.core.model;

/** What a purchase or an offer is for. */
public enum PurchaseType {
    Course,
    FolderCourse,
    TestSeries
}
