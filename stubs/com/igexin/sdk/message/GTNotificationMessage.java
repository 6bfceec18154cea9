// Stand-in for the Getui SDK (not served): a notification message (the stand-in sends none).
package com.igexin.sdk.message;

public class GTNotificationMessage {
}
