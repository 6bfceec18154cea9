/*
 * Base for views that receive their presenter through setPresenter.
 */
package com.quavanor.media.presenter.base;

public interface BaseView<T> {

    void setPresenter(T presenter);

}
