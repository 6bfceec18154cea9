/*
 * Serializable request body that wraps a list of RecordTemplate entries as params, stored by
 * reference with no checks, so it may be null.
 */
package com.quavanor.nh.ddxf.option.input.customer;

import com.quavanor.nh.ddxf.pojo.customer.RecordTemplate;

import java.io.Serializable;
import java.util.List;

public class RecordTemplateInput implements Serializable {
    private List<RecordTemplate> params;

    public List<RecordTemplate> getParams() {
        return params;
    }

    public void setParams(List<RecordTemplate> params) {
        this.params = params;
    }
}
