package l6

/** R8 holder of the main database's migration: [a] = DefaultSettings.defaultConfig (10 to 11). */
object b_2 {
    @JvmField
    val a: app.database.migrations.SchemaMigration = app.database.migrations.DefaultSettings.defaultConfig
}
