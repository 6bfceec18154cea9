/*
 * Declares no fields or methods; an instance carries no data.
 */
package com.evrivo.project.entity;

import java.io.Serializable;

public class RuleReferralInfo implements Serializable {
}
