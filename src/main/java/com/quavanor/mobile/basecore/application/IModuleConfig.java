/*
 * Lets a module add its IAppLife implementations to a list supplied by the caller.
 */
package com.quavanor.mobile.basecore.application;

import java.util.List;

public interface IModuleConfig {
    void injectAppLifecycle(List<IAppLife> appLifes);
}
