/*
 * Holds a company's identity and branding as public serializable fields: names, logo and picture
 * references, slogan, description, a picture display mode, a nested theme and a carrier id.
 */
package com.quavanor.nh.ddxf.option.output.user;

import java.io.Serializable;

public class CompanyResponse implements Serializable {
	public Long companyId;
	public String companyShortName;
	public String companyName;
	public String logo;
	public String whiteLogoWithThemeColorBackground;
	public String appLoadingPic;
	public String header;
	public String slogan;
	public String bannerLogo;
	public String appTopThemeBackgroundPic;
    public int appLoadingPicDisplayMode;
	public String description;
	public CompanyThemeResponse theme;
	public Long carrierId;
}
