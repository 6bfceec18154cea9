/*
 * Public-field holder for a person card payload; toString joins all three fields into one line.
 */
package com.prinonia.tim.template.bean;

public class PersonCardInfo{

    public String phone;
    public String top_tips;
    public String old_version_notice;

    @Override
    public String toString() {
        return "PersonCardInfo{" +
                "phone='" + phone + '\'' +
                "top_tips='" + top_tips + '\'' +
                ", old_version_notice='" + old_version_notice + '\'' +
                '}';
    }
}
