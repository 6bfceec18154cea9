/*
 * Builds ModuleInit objects from application meta-data entries in the manifest. parse reads the
 * meta-data Bundle and keeps each key whose value equals the mark string, by default
 * "ModuleInitImpl". It treats that key as a fully qualified class name, and parseModule loads and
 * instantiates the class reflectively through its no-argument constructor.
 */
package com.prinonia.mobile.epc.init;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取 manifest中 所有实现了 {@link com.prinonia.mobile.epc.init.ModuleInit} 的实现类的全类名
 */
public final class ModuleInitManifestParser {

    private final Context context;

    public ModuleInitManifestParser(Context context) {
        this.context = context;
    }

    public List<ModuleInit> parse() {
        return parse("ModuleInitImpl");
    }

    public List<ModuleInit> parse(String mark) {
        List<ModuleInit> modules = new ArrayList<>();

        try {
            ApplicationInfo appInfo =
                    context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo.metaData != null) {
                for (String key : appInfo.metaData.keySet()) {
                    // Only values equal to mark match, and the key, not the value, names the
                    // class. An app with no meta-data yields an empty list.
                    if (mark.equals(appInfo.metaData.get(key))) {
                        // parseModule runs once for this check and again for the add, so the class
                        // is constructed twice and the second instance is kept.
                        if (null != parseModule(key)) {
                            modules.add(parseModule(key));
                        }
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException("Unable to find metadata to parse ModuleInits", e);
        }

        return modules;
    }

    private static ModuleInit parseModule(String className) {
        Class<?> clazz;
        try {
            clazz = Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Unable to find ModuleInit implementation", e);
        }

        Object module;
        try {
            module = clazz.newInstance();
        } catch (InstantiationException e) {
            throw new RuntimeException("Unable to instantiate ModuleInit implementation for " + clazz, e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Unable to instantiate ModuleInit implementation for " + clazz, e);
        }

        // A loadable class that is not a ModuleInit yields null and is skipped by parse. A missing
        // class or a failed construction throws instead.
        if (!(module instanceof ModuleInit)) {
            return null;
        }
        return (ModuleInit) module;
    }
}
