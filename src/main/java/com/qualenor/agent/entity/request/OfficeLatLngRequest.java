/*
 * A serializable type with no fields, so it carries no data.
 */
package com.qualenor.agent.entity.request;

import java.io.Serializable;

public class OfficeLatLngRequest implements Serializable {
}
