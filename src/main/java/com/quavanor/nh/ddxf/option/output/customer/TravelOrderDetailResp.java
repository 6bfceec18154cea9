/*
 * Subclass of TravelOrderResp adding no members, so it carries exactly the parent's fields.
 */
package com.quavanor.nh.ddxf.option.output.customer;

public class TravelOrderDetailResp extends TravelOrderResp {
}
