package com.quavanor.nh.ddxf;

public final class R {
    private R() {

    }

    public static final class id {
        public static final int dataBinding = 0x7f0901ce;
        public static final int onAttachStateChangeListener = 0x7f0908b6;
        public static final int onDateChanged = 0x7f0908b7;
        public static final int textWatcher = 0x7f090af7;

        private id() {

        }
    }
}
