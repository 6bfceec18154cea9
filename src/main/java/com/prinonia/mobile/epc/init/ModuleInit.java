/*
 * Contract for a module to set itself up from a Context.
 */
package com.prinonia.mobile.epc.init;

import android.content.Context;

/**
 * 模块初始化接口
 */

public interface ModuleInit {
    void initModule(Context context);
}
