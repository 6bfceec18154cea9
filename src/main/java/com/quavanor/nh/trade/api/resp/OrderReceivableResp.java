/*
 * An empty type that is only marked Serializable; it declares no fields or methods.
 */
package com.quavanor.nh.trade.api.resp;

import java.io.Serializable;

public class OrderReceivableResp implements Serializable {
}
