package com.quavanor.netking.vm

/**
 * 客户微信日志页头部的客户详情，与访客客户项同一视图模型
 */
class NetCustormWxDetailVM : ItemVisitorCustomerVM()
