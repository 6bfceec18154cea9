/*
 * Serializable type with no fields or methods of its own.
 */
package com.quavanor.mobile.entities;

import java.io.Serializable;

public class FddConversationInfo implements Serializable {
}
