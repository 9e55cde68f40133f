/*
 * Variable ids for data binding; _all addresses every variable at once.
 */
package com.a3733.gamebox;

/**
 * Ids of the data-binding variables, as listed in DataBinderMapperImpl.InnerBrLookup.
 */
public class BR {
    public static final int _all = 0;

    public static final int fragment = 1;
}
