/*
 * Serializable type with no fields, so an instance carries no data.
 */
package com.evrivo.project.event;

import java.io.Serializable;

public class AddAgentInfoInput implements Serializable {
}
