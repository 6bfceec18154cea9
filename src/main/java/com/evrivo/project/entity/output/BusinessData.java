/*
 * Six boxed counters for browses, follows, calls, referrals, guides and signs; check each one for
 * null before unboxing it.
 */
package com.evrivo.project.entity.output;

import java.io.Serializable;

/**
 * Merchant operation counts of a project; a count the server leaves out stays null.
 */
public class BusinessData implements Serializable {
    public Integer browseCount;
    public Integer projectFollowCount;
    public Integer calledCount;
    public Integer referralCount;
    public Integer guideCount;
    public Integer signCount;
}
