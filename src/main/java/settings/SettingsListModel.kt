package settings

/**
 * What a settings list shows (app/ui2 ComposableSlotLambda kind 6 hands it to lists.ListContentLambda kind 3); the
 * tree reads none of its members, so it is written as the rows' texts, the plainest list.
 */
class SettingsListModel(val entries: List<String> = emptyList())
