package cn.net.evdavan.library.repository.entity.dto

/**
 * Envelope of endpoints whose payload is a plain string.
 */
class StringDTO : BaseDTO<String>()
