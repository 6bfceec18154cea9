/*
 * Carries an entry id, a store id and an int recommend value.
 */
package com.evrivo.project.entity.input;

import java.io.Serializable;

public class ProjectRecommendationEditReq implements Serializable {
    public long id;
    public long storeId;
    public int recommend;
}
