package com.quavanor.nh.ddxf.option.output.user;

import java.io.Serializable;

public class CommonMessageOutput implements Serializable {
}
