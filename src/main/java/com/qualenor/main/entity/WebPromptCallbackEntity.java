/*
 * Serializable prompt request: a callback type, title, message, button labels and a needPrompt
 * flag.
 */
package com.qualenor.main.entity;

import java.io.Serializable;

public class WebPromptCallbackEntity implements Serializable{

    public String type;//回调函数类型
    public String title;
    public String message;
    public String okTitle;
    public String cancelTitle;
    public boolean needPrompt;
}
