package com.qualenor.main.entity;

import java.io.Serializable;

/**
 * A work ticket of the chat's project (ticket list).
 */
public class TicketInfo implements Serializable {
}
