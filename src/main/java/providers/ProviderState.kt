package providers

import androidx.glance.unit.ColorProvider

/** The value ui.CacheProvider.LOCAL holds: the inbox widget row's background colour (app.inbox.PaywallSectionLambda variant 0). */
class ProviderState(@JvmField val value: ColorProvider)
