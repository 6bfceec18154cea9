/*
 * Lets a fragment take an activity result that is passed on to it.
 */
package com.quavanor.mobile.iface;

import android.content.Intent;

public interface IResultFragment {

    void handleResult(int requestCode, int resultCode, Intent data);
}
