package com.qualenor.main.event;

/**
 * Description: 意见反馈成功事件
 */
public class FeedbackSuccessEvent {
}
