package com.quavanor.nh.ddxf.option.input.customer;

import java.io.Serializable;

public class TravelOrderConfirmReq implements Serializable {
}
