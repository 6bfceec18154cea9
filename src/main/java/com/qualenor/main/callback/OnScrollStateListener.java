package com.qualenor.main.callback;

public interface OnScrollStateListener {

    /**
     * Called with whether scrolling is allowed; the flag is named scrollY.
     */
    void canScroll(boolean scrollY);
}
