package com.tornevo.core.model;

import java.util.List;

/** The API's answer for a list: the items asked for and the total the server holds for that request. */
public class ListResponseModel<T> {

    private int total;
    private List<T> data;

    public int getTotal() {
        return total;
    }

    public List<T> getData() {
        return data;
    }
}
