/*
 * Holds an int action code and the string key of the post it targets.
 */
package com.evrivo.project.entity.input;

import java.io.Serializable;

/**
 * Likes (action 1) or withdraws the like (action 2) of a building circle post.
 */
public class FabulousReq implements Serializable {
    public int action;
    public String dynamicKey;
}
