// Stand-in for the Getui SDK (not served): a command result (the stand-in sends none).
package com.igexin.sdk.message;

public class GTCmdMessage {
}
