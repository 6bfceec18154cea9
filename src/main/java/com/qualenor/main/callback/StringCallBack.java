/*
 * Single-method callback that passes one String of information to an implementer.
 */
package com.qualenor.main.callback;

public interface StringCallBack {
    void setStringInfo(String info);
}
