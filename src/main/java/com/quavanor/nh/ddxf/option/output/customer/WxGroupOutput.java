package com.quavanor.nh.ddxf.option.output.customer;

import java.io.Serializable;

public class WxGroupOutput implements Serializable {
}
