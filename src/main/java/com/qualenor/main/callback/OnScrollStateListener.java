package com.qualenor.main.callback;

public interface OnScrollStateListener {

    /**
     * Called with whether scrolling is allowed.
     */
    void canScroll(boolean canScroll);
}
