/*
 * Narrows BaseObserver so that each item it receives is a Boolean.
 */
package com.quavanor.mobile.tim.ui.observer;

public abstract class BooleanObserver extends BaseObserver<Boolean> {

}
