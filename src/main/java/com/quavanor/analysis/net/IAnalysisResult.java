/*
 * Upload outcome callback: onSuccess receives the upload id, and complete marks the end.
 */
package com.quavanor.analysis.net;

public interface IAnalysisResult {
     void onSuccess(long id);
     void complete();
}
