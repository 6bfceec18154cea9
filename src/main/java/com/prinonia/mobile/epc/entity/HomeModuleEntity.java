/*
 * Pairs a list adapter with an optional module initializer; init and observe forward to that
 * initializer and do nothing when it is null.
 */
package com.prinonia.mobile.epc.entity;

import com.quavanor.mobile.mvvmcomponent.adapter.ReDataBindingSubSingleAdapter;

public class HomeModuleEntity {

    public ReDataBindingSubSingleAdapter adapter;

    public IModuleInit moduleInit;

    /**
     * Not set by this class; whoever builds the entity fills it.
     */
    public Object[] params;


    public void init() {
        if (moduleInit != null) {
            moduleInit.init();
        }
    }


    public void observe() {
        if (moduleInit != null) {
            moduleInit.observe();
        }
    }


    public interface IModuleInit {

        void init();

        void observe();


    }

    public HomeModuleEntity(ReDataBindingSubSingleAdapter adapter, IModuleInit moduleInit) {
        this.adapter = adapter;
        this.moduleInit = moduleInit;
    }


}
