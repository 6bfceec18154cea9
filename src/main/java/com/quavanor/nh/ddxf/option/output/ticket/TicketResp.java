/*
 * Serializable type with no fields or methods.
 */
package com.quavanor.nh.ddxf.option.output.ticket;

import java.io.Serializable;

public class TicketResp implements Serializable {
}
