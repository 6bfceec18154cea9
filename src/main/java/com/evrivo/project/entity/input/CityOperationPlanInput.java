/*
 * An empty serializable input type with no fields to fill.
 */
package com.evrivo.project.entity.input;

import java.io.Serializable;

public class CityOperationPlanInput implements Serializable {
}
