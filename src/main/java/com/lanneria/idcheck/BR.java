package com.lanneria.idcheck;

/**
 * Ids of the variables that the layouts bind.
 */
public class BR {
    public static final int _all = 0;
    public static final int listener = 1;
    public static final int sspIndex = 2;
    public static final int viewModel = 3;
}
