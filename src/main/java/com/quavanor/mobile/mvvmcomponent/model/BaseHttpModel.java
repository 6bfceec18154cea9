package com.quavanor.mobile.mvvmcomponent.model;

/**
 * Base of the MVVM models that reach the server.
 */
public class BaseHttpModel {
}
