package com.evrivo.project.entity.input;

import java.io.Serializable;

public class CityPlanCommentInput implements Serializable {
}
