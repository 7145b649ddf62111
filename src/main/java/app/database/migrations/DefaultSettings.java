/*
 * Holds one shared SchemaMigration instance, created once when the class is loaded.
 */
package app.database.migrations;

public abstract class DefaultSettings {
    public static final SchemaMigration defaultConfig = new SchemaMigration(10, 11, 0);
}
