package com.quavanor.mobile.tim.ui.config;

/**
 * Custom emoji groups; the app configures none.
 */
public class CustomFaceConfig {
}
