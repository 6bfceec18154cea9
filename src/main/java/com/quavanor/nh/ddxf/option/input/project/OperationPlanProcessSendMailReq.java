package com.quavanor.nh.ddxf.option.input.project;

import java.io.Serializable;

public class OperationPlanProcessSendMailReq implements Serializable {
}
