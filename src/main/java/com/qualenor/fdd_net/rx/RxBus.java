/*
 * Process-wide event bus keyed by arbitrary tag objects. register creates a fresh PublishProcessor
 * for each caller and appends it to the tag's list in a concurrent map. post pushes a value to
 * every processor listed under the tag, and unregister drops either one processor or the whole
 * list. The single instance comes from the synchronized $() accessor. Posting by content alone
 * uses the content's class name as the tag, so it reaches only processors registered under that
 * exact string.
 */
package com.qualenor.fdd_net.rx;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.processors.PublishProcessor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * @description RxJava View层事件传递 (Android)
 */

public class RxBus {

    private static RxBus instance;

    /**
     * Maps each tag to the processors registered under it. The map is concurrent, but each list is
     * a plain ArrayList.
     */
    private ConcurrentHashMap<Object, List<PublishProcessor>> subjectMapper = new ConcurrentHashMap<>();

    public static synchronized RxBus $() {
        if (instance == null) {
            instance = new RxBus();
        }
        return instance;
    }

    private RxBus() {
    }

    /**
     * Observes on the main thread, and errors are only printed. The Disposable returned by
     * subscribe is discarded, and the bus is returned for chaining.
     */
    public RxBus OnEvent(Observable observable, Consumer<Object> consumer) {
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
        return RxBus.$();
    }


    public <T> Flowable<T> register(@NonNull Object tag) {
        List<PublishProcessor> asyncProcessors = subjectMapper.get(tag);
        // The list is created on the first register for a tag. Later calls append to it, so two
        // registers give two independent processors that both receive each post.
        if (null == asyncProcessors) {
            asyncProcessors = new ArrayList<>();
            subjectMapper.put(tag, asyncProcessors);
        }
        // PublishProcessor hands each posted value at once to those subscribed at that moment.
        PublishProcessor<T> asyncProcessor = PublishProcessor.create();
        asyncProcessors.add(asyncProcessor);
        return asyncProcessor;
    }

    /**
     * 注销
     */
    public void unregister(@NonNull Object tag) {
        List<PublishProcessor> asyncProcessors = subjectMapper.get(tag);
        if (null != asyncProcessors) {
            // Drops every processor for the tag at once. Flowables handed out earlier are not
            // completed here.
            subjectMapper.remove(tag);
        }
    }


    public RxBus unregister(@NonNull Object tag,
                                                 @NonNull Flowable<?> unSubscriber) {
        if (null == unSubscriber) {
            return RxBus.$();
        }
        List<PublishProcessor> asyncProcessors = subjectMapper.get(tag);
        if (null != asyncProcessors) {
            // Removes the processor by the identity returned from register. Once the last one is
            // gone, the tag itself is dropped from the map.
            asyncProcessors.remove((PublishProcessor) unSubscriber);
            if (isEmpty(asyncProcessors)) {
                subjectMapper.remove(tag);
            }
        }
        return RxBus.$();
    }

    public void post(@NonNull Object content) {
        // Example: posting a String instance reaches only subscribers registered with the tag
        // "java.lang.String".
        post(content.getClass().getName(), content);
    }

    public void post(@NonNull Object tag, @NonNull Object content) {
        List<PublishProcessor> asyncProcessors = subjectMapper.get(tag);
        // With no registration for the tag, the post is silently dropped.
        if (!isEmpty(asyncProcessors)) {
            for (PublishProcessor asyncProcessor : asyncProcessors) {
                asyncProcessor.onNext(content);
            }
        }
    }

    public static boolean isEmpty(Collection<PublishProcessor> asyncProcessors) {
        return null == asyncProcessors || asyncProcessors.isEmpty();
    }
}
