package com.qualenor.main.event;

/**
 * Description: 更新Ddxf配置信息
 */
public class UpdateDdxfConfigEvent {
}
