/*
 * Carries an operation type with non-null latitude and longitude strings.
 */
package cn.net.evdavan.repository.entity.body

data class IOTReturnParam(
        val optType: String,
        val latitude: String,
        val longitude: String
)
