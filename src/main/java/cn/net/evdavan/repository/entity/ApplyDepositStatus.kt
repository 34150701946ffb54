package cn.net.evdavan.repository.entity

/**
 * The state of a deposit-free application.
 */
enum class ApplyDepositStatus {
    SUCCESS,
    WAIT,
    FAIL
}
