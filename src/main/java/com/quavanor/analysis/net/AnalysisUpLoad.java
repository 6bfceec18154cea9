package com.quavanor.analysis.net;

import com.quavanor.analysis.bean.DotVoRequest;

public class AnalysisUpLoad {
    AnalysisUpLoadMode mode =new AnalysisUpLoadMode();
    private static volatile AnalysisUpLoad mAnalysisUpLoad = null;
    private long id;
    static IAnalysisResult mIAnalysisResult;
    /**
     * Each call replaces the static result callback, so the latest caller receives the results of
     * every upload.
     */
    public static AnalysisUpLoad getAnalysisUpLoad(IAnalysisResult result) {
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
     * One observer is shared by all uploads. onSuccess reports whatever id the latest
     * saveAnalysisLog stored.
     */
    private AnalysisObserver<Object> logObserver = new AnalysisObserver<>(new AnalysisObserver.AnalysisObserverOnNextListener<Object>() {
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
    public void saveAnalysisLog(DotVoRequest dao, long id){
        // Stored before the request starts so the success callback can read it.
        this.id = id;
        mode.saveAnalysisLogV2(dao,logObserver);
    }

}
