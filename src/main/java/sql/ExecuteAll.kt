package sql

import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Runs the statements one after another, in the order given.
 */
fun SupportSQLiteDatabase.executeAll(vararg statements: String) {
    for (statement in statements) {
        execSQL(statement)
    }
}
