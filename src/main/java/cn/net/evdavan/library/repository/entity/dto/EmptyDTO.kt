package cn.net.evdavan.library.repository.entity.dto

/**
 * Envelope of endpoints whose payload nobody reads.
 */
class EmptyDTO : BaseDTO<Any>()
