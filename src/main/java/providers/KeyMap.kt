package providers

/** Invented name of Dagger's LazyClassKeyMap (s7.b_2) as the activity component's key set makes it (ReflectionKeepRules.keepRules). */
class KeyMap(delegate: Map<String, Boolean>) : s7.b_2<Boolean>(delegate)
