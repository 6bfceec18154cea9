package com.qualenor.main.entity;

import java.io.Serializable;

/**
 * Description of a work-table function.
 */
public class WorkTableFuncDescEntity implements Serializable {
}
