/*
 * Holds the payload of one custom message for data binding. setDataSource parses a JSON string
 * with Gson into the class that the subclass returns from getDataType, then publishes the result
 * through dataOf. The caller also sets the message and its list position on the view model.
 */
package com.quavanor.mobile.tim.ui.template;

import androidx.databinding.ObservableField;

import com.quavanor.mobile.mvvmcomponent.viewmodel.BaseViewModel;
import com.quavanor.mobile.tim.ui.module.message.MessageInfo;
import com.google.gson.Gson;

public abstract class BaseCustomVM<T> extends BaseViewModel {

    protected T data;

    protected String dataSource;

    public ObservableField<T> dataOf = new ObservableField<>();

    protected MessageInfo messageInfo;

    protected int position;

    public BaseCustomVM() {

    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
        // Any parse failure is swallowed, so data and dataOf keep their earlier values, while
        // dataSource has already been replaced.
        try {
            Gson gson = new Gson();
            this.data = gson.fromJson(dataSource, this.getDataType());
            dataOf.set(data);
        } catch (Exception e) {

        }
    }

    public T getData() {
        return this.data;
    }

    public void setMessageInfo(MessageInfo messageInfo) {
        this.messageInfo = messageInfo;
    }

    public MessageInfo getMessageInfo() {
        return this.messageInfo;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return this.position;
    }

    protected abstract Class<T> getDataType();

    /**
     * CustomMessageBinding adds the bound view as message content when this returns 0, and as a
     * whole item view for any other value.
     */
    public abstract int isSystemType();
}
