/*
 * An Activity subclass that adds no members or behaviour.
 */
package com.quavanor.mobile.tim.ui.base;

import android.app.Activity;

public class BaseActvity extends Activity {
}
