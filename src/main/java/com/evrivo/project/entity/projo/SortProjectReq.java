package com.evrivo.project.entity.projo;

import java.io.Serializable;

public class SortProjectReq implements Serializable {
}
