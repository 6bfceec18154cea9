/*
 * A Serializable pair of user id and userSig, so it can travel in an Intent or Bundle.
 */
package com.evrivo.project.im;

import java.io.Serializable;

/**
 * Signature that lets the current user log in to the live room chat.
 */
public class FsSignature implements Serializable {
    public String userId;
    public String userSig;
}
