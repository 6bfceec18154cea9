package com.evrivo.project;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import localserver.Store;

/** The tests of a class share one server: the tables a test changes are put back after it. */
public final class Tables {

    private Tables() {
    }

    /** Copies the tables' rows now; running the result puts them back. */
    public static Runnable keep(Store store, String... tables) {
        List<Runnable> restores = new ArrayList<>();
        for (String table : tables) {
            List<JsonObject> copy = new ArrayList<>();
            for (JsonObject row : store.rows(table)) {
                copy.add(row.deepCopy());
            }
            restores.add(() -> {
                store.rows(table).clear();
                store.rows(table).addAll(copy);
            });
        }
        return () -> restores.forEach(Runnable::run);
    }
}
