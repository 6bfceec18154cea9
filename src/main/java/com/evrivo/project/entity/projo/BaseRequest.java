package com.evrivo.project.entity.projo;

import java.io.Serializable;

/**
 * Base of request bodies.
 */
public class BaseRequest implements Serializable {
}
