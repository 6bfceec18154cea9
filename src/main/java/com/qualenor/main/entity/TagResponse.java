/*
 * A tag with its color, a team message and a request flag.
 */
package com.qualenor.main.entity;

import java.io.Serializable;

public class TagResponse implements Serializable {

    public String tag;
    public String agentTeamMessage;
    public String color;
    public boolean request;
}
