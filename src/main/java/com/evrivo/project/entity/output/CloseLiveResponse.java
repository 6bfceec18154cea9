/*
 * Declares no fields, so the response body maps to nothing here.
 */
package com.evrivo.project.entity.output;

import java.io.Serializable;

public class CloseLiveResponse implements Serializable {
}
