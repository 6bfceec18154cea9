package com.quavanor.nh.ddxf.option.output.circle;

import java.io.Serializable;

public class MessageListResultOutput implements Serializable {
}
