package cn.net.evdavan.library.repository.entity.dto

/**
 * Marks the payload classes carried in BaseDTO.data.
 */
interface Data
