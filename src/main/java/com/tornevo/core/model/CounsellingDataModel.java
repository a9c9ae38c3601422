package com.tornevo.core.model;

/** A counselling entry; the home screens only check whether there are any. */
public class CounsellingDataModel {
}
