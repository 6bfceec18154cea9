package com.prinonia.tim.helper;

/**
 * Base of the app's conversation layout helpers; the kit's conversation list is used as it is.
 */
public class ConversationLayoutHelper {
}
