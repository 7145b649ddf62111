package app.ui

import app.stats.DashboardViewModel

/** Reads the dashboard view model's state for snapshotFlow (R8's kind 2: the loading flag). */
fun ViewModelStateReader(viewModel: DashboardViewModel, kind: Int): () -> Boolean = { viewModel.isLoading.value }
