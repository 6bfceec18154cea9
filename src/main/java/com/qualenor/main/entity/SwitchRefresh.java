/*
 * Marker with no members; the class itself is the only signal it carries.
 */
package com.qualenor.main.entity;

import com.quavanor.mobile.event.BaseRefresh;

public class SwitchRefresh implements BaseRefresh{
}
