/*
 * Read-only attr of a report card, filled from JSON by reflection; ReportView shows title and
 * content as HTML text on a card whose picture is hidden.
 */
package com.prinonia.tim.template.bean;

import java.io.Serializable;

/**
 * attr payload of a report message (type 101). Field names match the JSON keys.
 */
public class ImReportInfo implements Serializable {
    private String title;
    private String content;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }
}
