/*
 * Declares an empty Serializable type with no state.
 */
package com.evrivo.project.entity;

import java.io.Serializable;

public class DeveloperDiscountStatisticEntity implements Serializable {
}
