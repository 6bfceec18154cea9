/*
 * Subclasses the conversation layout helper without adding or overriding anything.
 */
package com.qualenor.mvvm.im.helper;

import com.prinonia.tim.helper.ConversationLayoutHelper;

public class DdxfConversationLayoutHelper extends ConversationLayoutHelper {
}
