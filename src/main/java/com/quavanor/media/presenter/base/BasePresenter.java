/*
 * Marker type for presenters; it declares no methods and adds no behavior.
 */
package com.quavanor.media.presenter.base;

public interface BasePresenter {

}
