/*
 * Single-method listener receiving the clicked item as an untyped Object.
 */
package com.qualenor.main.callback;

public interface OnItemClickListener {
    void onItemClick(Object item);
}
