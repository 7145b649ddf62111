package com.obvanex

import app.analytics.Analytics
import app.di.ReflectionKeepRules
import app.di.analyticsProvider

/**
 * MainActivity's `analytics`, which its root content (D.ThemedContentLambda) provides to the
 * screens: the graph's navigation event holder (`analyticsProvider`) from the activity component.
 */
val MainActivity.analytics: Analytics
    get() = (generatedComponent() as ReflectionKeepRules).applicationComponent.analyticsProvider.get() as Analytics
