package com.evrivo.customer.entity;

import java.io.Serializable;

/**
 * A serializable pair of independent flags. Both are primitive, so each reads false until set, and
 * nothing ties finishing the guide to having proof.
 */
public class SelfHelpGuideProofInfo implements Serializable {

    private boolean hasSelfHelpGuideProof;
    private boolean finishSelfHelpGuide;

    public boolean isHasSelfHelpGuideProof() {
        return hasSelfHelpGuideProof;
    }

    public void setHasSelfHelpGuideProof(boolean hasSelfHelpGuideProof) {
        this.hasSelfHelpGuideProof = hasSelfHelpGuideProof;
    }

    public boolean isFinishSelfHelpGuide() {
        return finishSelfHelpGuide;
    }

    public void setFinishSelfHelpGuide(boolean finishSelfHelpGuide) {
        this.finishSelfHelpGuide = finishSelfHelpGuide;
    }
}
