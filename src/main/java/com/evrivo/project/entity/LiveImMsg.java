/*
 * Sender nickname and message text, both plain strings.
 */
package com.evrivo.project.entity;

import java.io.Serializable;

/**
 * One chat message of a live room.
 */
public class LiveImMsg implements Serializable {
    public String nickName;
    public String content;
}
