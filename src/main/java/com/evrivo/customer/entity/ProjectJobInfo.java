package com.evrivo.customer.entity;

import java.io.Serializable;

/**
 * A serializable class with no fields or methods.
 */
public class ProjectJobInfo implements Serializable {

}
