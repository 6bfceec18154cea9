/*
 * A Serializable type that declares no fields or methods.
 */
package com.evrivo.project.entity;

import java.io.Serializable;

public class HideNumberFormat implements Serializable {
}
