package com.obromex.roll;

/**
 * Reports one of two outcomes. Neither method carries a result value or error detail.
 */
public interface Callback {
    void complete();
    void fail();
}
