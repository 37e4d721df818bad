package app.base.viewmodel

/**
 * 数据模型
 */
class DefaultViewModel : ApiViewModel()
