/*
 * Models the states of a donation flow, where only the error state carries a message.
 */
package com.bellalia.readquran.offline.data.repository

sealed class DonationResult {
    object Idle : DonationResult()
    object Loading : DonationResult()
    object Success : DonationResult()
    object Cancelled : DonationResult()
    data class Error(val message: String) : DonationResult()
}
