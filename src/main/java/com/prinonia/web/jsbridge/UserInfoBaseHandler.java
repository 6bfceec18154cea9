/*
 * Answers the page's user query by calling the subclass's getUserInfo() on every request and
 * passing its string straight back.
 */
package com.prinonia.web.jsbridge;

/**
 * Answers the page's "user" call with the JSON that getUserInfo() builds.
 */
public abstract class UserInfoBaseHandler implements BridgeHandler {

    public abstract String getUserInfo();

    @Override
    public void handler(String data, CallBackFunction function) {
        // With a null callback nothing is built or sent.
        if (function != null) {
            function.onCallBack(getUserInfo());
        }
    }
}
