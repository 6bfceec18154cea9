/*
 * Callback interface with one method that receives the text to be sent.
 */
package com.qualenor.mvvm.im.manage;

public interface ImInputSend {
    public void inputSendText( String text);
}
