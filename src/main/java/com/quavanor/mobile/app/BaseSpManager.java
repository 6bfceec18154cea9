/*
 * Gives subclasses a private SharedPreferences file named by getSpFileName, opened again on each
 * getSp or getEdit call.
 */
package com.quavanor.mobile.app;

import android.content.Context;
import android.content.SharedPreferences;

public abstract class BaseSpManager extends BaseManager {
    public BaseSpManager(Context context) {
        super(context);
    }

    protected SharedPreferences.Editor getEdit() {
        return getSp().edit();
    }

    protected SharedPreferences getSp() {
        return context.getSharedPreferences(getSpFileName(), Context.MODE_PRIVATE);
    }

    protected abstract String getSpFileName();

    protected int getSpMode() {
        return Context.MODE_PRIVATE;
    }

}
