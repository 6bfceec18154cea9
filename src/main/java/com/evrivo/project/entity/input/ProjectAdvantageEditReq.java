/*
 * Holds an entry id, the store id and the advantage text.
 */
package com.evrivo.project.entity.input;

import java.io.Serializable;

public class ProjectAdvantageEditReq implements Serializable {
    public long id;
    public long storeId;
    public String advantage;
}
