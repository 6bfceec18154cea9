/*
 * Serializable pair of boolean flags for two agent kinds, each false until set and exposed through
 * is-prefixed getters and setters.
 */
package com.evrivo.project.entity;

import java.io.Serializable;

public class ProjectMenuInfo implements Serializable {

    private boolean professionAgent; //专业代理
    private boolean generalAgent;   //通用代理


    public boolean isProfessionAgent() {
        return professionAgent;
    }

    public void setProfessionAgent(boolean professionAgent) {
        this.professionAgent = professionAgent;
    }

    public boolean isGeneralAgent() {
        return generalAgent;
    }

    public void setGeneralAgent(boolean generalAgent) {
        this.generalAgent = generalAgent;
    }
}
