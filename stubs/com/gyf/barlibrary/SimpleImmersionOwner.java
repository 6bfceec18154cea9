// Stand-in for ImmersionBar 2.3.x (com.gyf.barlibrary.SimpleImmersionOwner), not served.
package com.gyf.barlibrary;

public interface SimpleImmersionOwner {
    void initImmersionBar();

    boolean immersionBarEnabled();
}
