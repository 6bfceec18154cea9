/*
 * A serializable type with no fields, so it carries no data.
 */
package com.qualenor.agent.entity;

import java.io.Serializable;

public class KeyProject implements Serializable {
}
