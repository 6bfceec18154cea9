/*
 * Base for app-wide handlers: Hydrofoil calls initCommonHandler after the engine and route are
 * ready, and addMethodHandler registers through Hydrofoil.
 */
package com.elroro.hydrofoil;

public abstract class CommonMethodHandler {
    public abstract void initCommonHandler();

    public void addMethodHandler(String event, RouteMethodChannel.MethodCallHandler callHandler) {
        Hydrofoil.getInstance().addMethodCallHandler(event, callHandler);
    }
}
