package com.quavanor.nh.ddxf.option.output.flow;

import java.io.Serializable;

public class WorkFlowNode implements Serializable {
}
