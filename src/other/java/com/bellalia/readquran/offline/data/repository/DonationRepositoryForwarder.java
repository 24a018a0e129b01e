/*
 * Wraps a DonationRepository and passes each billing call on to one of its static methods together
 * with that repository, adding no logic or state of its own.
 */
package com.bellalia.readquran.offline.data.repository;

import R0.h_2;
import R0.m_2;

public final class DonationRepositoryForwarder {
    public final DonationRepository repository;

    public DonationRepositoryForwarder(DonationRepository donationRepository) {
        this.repository = donationRepository;
    }

    public void confirmDonation(h_2 billing, m_2 result) {
        DonationRepository.queryProductsResult(this.repository, billing, result);
    }

    public void startDonation(h_2 billing) {
        DonationRepository.handlePurchaseResult(this.repository, billing);
    }
}
