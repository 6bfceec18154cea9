/*
 * Pairs a total count with the list of questions of the current page.
 */
package com.evrivo.project.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One page of FAQ questions.
 */
public class FaqListResponse implements Serializable {
    public int total;
    public List<FaqListEntity> pageData;
}
