/*
 * Serializable holder for a theme color, gradient start and end colors, and a CSS address.
 */
package com.quavanor.nh.ddxf.option.output.user;

import java.io.Serializable;

public class CompanyThemeResponse implements Serializable {
	public String essentialColor;
	public String gradientColorStart;
	public String gradientColorEnd;
	public String pcCssUrl;
}
