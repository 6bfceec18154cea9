/*
 * Calls a method by name through reflection, logging any failure instead of throwing it.
 */
package com.quavanor.mobile.utils;

import com.prinonia.mobile.epc.utils.LogUtils;

import java.lang.reflect.Method;

public class Reflector {
    private Reflector() {}

    public static class TypedObject<T> {
        T value;
        Class type;
        public TypedObject(T value, Class<T> type) {
            this.value = value;
            this.type = type;
        }
    }
    /**
     * Looks the method up among those declared by the runtime class with one parameter of
     * param.type. It passes the value cast to int, so the value must be an Integer; a mismatch is
     * caught and logged.
     */
    public static<T> void invokeMethodExceptionSafe(T t, String methodName, TypedObject param) {
        try {
            Method method = t.getClass().getDeclaredMethod(methodName, param.type);
            method.invoke(t, (int)param.value);
        } catch (Exception e) {
            LogUtils.logException(e);
        }
    }
    public static <T> void invokeMethodExceptionSafe(T t, String methodName) {
        try {
            Class type = t.getClass();
            Method method = type.getDeclaredMethod(methodName);
            method.invoke(t);
        } catch (Exception e) {
            LogUtils.logException(e);
        }
    }
}
