/*
 * Declares a serializable project attach type holding no fields or methods.
 */
package com.quavanor.nh.ddxf.pojo;

import java.io.Serializable;

public class ProjectAttach implements Serializable {
}
