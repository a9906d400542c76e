package com.quavezo.player.feature.onboarding

import app.sync.ProviderRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * True while at least one Xtream playlist is configured (OnboardingViewModel hides the onboarding dialog
 * then). Written from that caller; app.sync.ProviderRepository has no such member yet.
 */
val ProviderRepository.hasXtream: Flow<Boolean>
    get() = providerDao.observeAll().map { list -> list.any { it.kind == "XTREAM" } }.distinctUntilChanged()
