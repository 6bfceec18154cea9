package com.quavanor.nh.ddxf.option.input.flow;

import java.io.Serializable;

public class WorkPressInput implements Serializable {
}
