/*
 * Lazily created singleton that passes each DotVoRequest to AnalysisUpLoadMode with a fresh
 * observer. That observer reports to a shared IAnalysisResult, tagged by the caller's id.
 */
package com.quavanor.analysis.net;

import com.quavanor.analysis.bean.DotVoRequest;

public class AnalysisUpLoad {
    AnalysisUpLoadMode mode =new AnalysisUpLoadMode();
    private static volatile AnalysisUpLoad mAnalysisUpLoad = null;
    static IAnalysisResult mIAnalysisResult;
    public static AnalysisUpLoad getAnalysisUpLoad(IAnalysisResult result) {
        // The listener is static and overwritten on every call, and observers read it when they
        // fire, so pending uploads report to the latest listener.
        mIAnalysisResult = result;
        if (mAnalysisUpLoad == null) {
            synchronized (AnalysisUpLoad.class) {
                if (mAnalysisUpLoad == null) {
                    mAnalysisUpLoad = new AnalysisUpLoad();
                }
            }
        }
        return mAnalysisUpLoad;
    }
    /**
     * Observer whose onSuccess reports the id of the upload it was made for.
     */
    private AnalysisObserver<Object> newLogObserver(final long id) {
        return new AnalysisObserver<>(new AnalysisObserver.AnalysisObserverOnNextListener<Object>() {
            @Override
            public void observerOnNext(Object data) {
                if (mIAnalysisResult != null){
                    mIAnalysisResult.onSuccess(id);
                }
            }

            @Override
            public void observerOnComplete() {
                if (mIAnalysisResult != null){
                    mIAnalysisResult.complete();
                }
            }
        });
    }
    public void saveAnalysisLog(DotVoRequest request, long id){
        // The observer captures id, so onSuccess names this upload; complete reaches the listener
        // before onSuccess.
        mode.saveAnalysisLogV2(request,newLogObserver(id));
    }

}
