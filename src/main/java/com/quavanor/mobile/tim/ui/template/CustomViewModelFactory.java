/*
 * Creates view models reflectively through the class's no-argument constructor, then hands each
 * one the JSON data source to parse.
 */
package com.quavanor.mobile.tim.ui.template;

public class CustomViewModelFactory<VM extends BaseCustomVM> {

    private Class<VM> mViewModelClass;

    public CustomViewModelFactory(Class<VM> vmClass) {
        mViewModelClass = vmClass;
    }

    public VM createViewModel(String dataSource) {
        try {
            BaseCustomVM viewModel = mViewModelClass.newInstance();
            viewModel.setDataSource(dataSource);

            return (VM) viewModel;
        } catch (InstantiationException e) {

        } catch (IllegalAccessException e) {

        }

        // Reached only when instantiation fails, in which case the caller gets null.
        return null;
    }
}
